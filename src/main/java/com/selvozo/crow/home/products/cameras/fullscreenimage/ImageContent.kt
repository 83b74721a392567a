/*
 * Draws the rotated snapshot once the LiveData holds a bitmap. Before that, or when there is no
 * bitmap, nothing is drawn.
 */
package com.selvozo.crow.home.products.cameras.fullscreenimage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import app.callbacks.FragmentAction
import app.callbacks.SnapshotFullscreen

@Composable
internal fun ImageContent(
    fragment: FullScreenImageFragment
) {
    val bitmap = fragment.viewModel.rotationFlow.observeAsState().value
    if (bitmap != null) {
        // The action is remembered per fragment so recompositions reuse it. The close button
        // invokes it.
        val fragmentAction = remember(fragment) { FragmentAction(0, fragment) }
        SnapshotFullscreen(bitmap, onCloseClick = { fragmentAction() })
    }
}
