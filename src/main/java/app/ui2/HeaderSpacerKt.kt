/*
 * Renders a JupiterCard whose body, header and buttons are the shared LockPreviewComposables
 * previews, with IconPaddedContent built from size and the caller's weight passed straight
 * through.
 */
@file:JvmName("HeaderSpacerKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HeaderSpacer(size: Int, weight: Float, modifier: Modifier) {
    JupiterCard(
        Unit,
        LockPreviewComposables.previewBody,
        IconPaddedContent(size),
        LockPreviewComposables.previewHeader,
        androidx.compose.foundation.layout.g_2.c(modifier, 1f),
        weight,
        buttons = LockPreviewComposables.previewButtons
    )
}
