/*
 * SnapshotContent draws a bitmap painter that fills its box, cropped to fit, and lets the caller's
 * ZoomState drive zoom gestures on it. A close button sits above it in the top-start corner and
 * forwards clicks to onCloseClick. The button, not its icon, carries the accessibility
 * description. Test tags mark the image and the button for UI tests.
 */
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import localization.StringProvider
import androidx.compose.material3.IconButton
import net.engawapg.lib.zoomable.ZoomState
import net.engawapg.lib.zoomable.zoomable
import com.selvozo.R

/** Zoomable snapshot image with a close button overlaid in the top-start corner. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SnapshotContent(
    imageState: ZoomState,
    painter: BitmapPainter,
    onCloseClick: () -> Unit,
    resources: StringProvider
) {
    // Box stacks children in declaration order, so the button is drawn over the image.
    Box {
        // A null description keeps the image out of accessibility output. Crop fills the whole box
        // and may trim the image edges.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .zoomable(imageState)
                .testTag("Cameras.Snapshot.Fullscreen.Image"),
            contentScale = ContentScale.Crop
        )
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.TopStart)
                .testTag("Cameras.Snapshot.Fullscreen.Close")
                .semantics(
                    mergeDescendants = false,
                    properties = {
                        // The string is looked up from resources each time the semantics block runs.
                        contentDescription = resources.getStringById(R.string.pin_screen_content2_01bb)
                    }
                )
        ) {
            // The icon has no description of its own because the enclosing button supplies one.
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}
