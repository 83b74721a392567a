/*
 * SnapshotFullscreen wraps a Bitmap in a painter, creates a zoom state sized to that painter, and
 * shows SnapshotContent on a black full-screen surface inset from the system bars.
 */
package app.callbacks

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.systemBarsPadding
import app.panel.ui.AppTheme
import net.engawapg.lib.zoomable.rememberZoomState

@Composable
fun SnapshotFullscreen(
    bitmap: Bitmap,
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit
) {
    val painter = BitmapPainter(bitmap.asImageBitmap())
    // The content size is the painter's intrinsic size, which is the bitmap's pixel size. For
    // example, a 1920×1080 bitmap gives Size(1920, 1080). The remembered state keeps the current
    // zoom across recompositions.
    val imageState = rememberZoomState(contentSize = painter.intrinsicSize)
    // The string provider is read from the theme here and passed down, so SnapshotContent does not
    // look it up itself.
    val resources = AppTheme.stringProvider()
    Surface(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .testTag("Cameras.Snapshot.Fullscreen.Screen"),
        color = Color.Black
    ) {
        SnapshotContent(
            imageState = imageState,
            painter = painter,
            onCloseClick = onCloseClick,
            resources = resources
        )
    }
}
