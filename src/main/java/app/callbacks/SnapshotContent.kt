package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import localization.StringProvider
import app.ui2.Button
import net.engawapg.lib.zoomable.ZoomState
import net.engawapg.lib.zoomable.zoomable

/** Zoomable snapshot image with a close button overlaid in the top-start corner. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SnapshotContent(
    imageState: ZoomState,
    painter: BitmapPainter,
    onCloseClick: () -> Unit,
    resources: StringProvider
) {
    // Box stacks the close button on top of the full-size image.
    Box {
        // Crop fills the screen and may cut off the image edges. Zoom gestures act on the image
        // alone.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .zoomable(imageState)
                .testTag("Cameras.Snapshot.Fullscreen.Image"),
            contentScale = ContentScale.Crop
        )
        Button(
            onClick = onCloseClick,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.TopStart)
                .testTag("Cameras.Snapshot.Fullscreen.Close")
                .semantics(
                    mergeDescendants = false,
                    properties = remember(resources) {
                        // A receiver lambda and a one-argument function share one function type,
                        // so kind 0 can serve as the semantics block. remember(resources) rebuilds
                        // it only when resources changes.
                        CallbackDispatcher(0, resources)
                    } as SemanticsPropertyReceiver.() -> Unit
                )
        ) {
            // The button's semantics already supply the description, so the icon carries none.
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}
