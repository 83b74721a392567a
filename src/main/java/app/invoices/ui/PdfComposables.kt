/*
 * pdfFile wraps PdfViewerContent in JupiterContext, whose lambda supplies the AppTheme receiver
 * that PdfViewerContent needs. zoomableBitmap draws a single rendered page on a white background
 * with pinch zoom.
 */
package app.invoices.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import app.panel.ui.JupiterContext
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

object PdfComposables {

    @Composable
    fun zoomableBitmap(bitmap: Bitmap, modifier: Modifier = Modifier) {
        // The zoom state is given the bitmap's intrinsic size so that zooming and panning are
        // bounded by the page image.
        val state = rememberZoomState(contentSize = BitmapPainter(bitmap.asImageBitmap()).intrinsicSize)
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "",
            modifier = modifier.background(Color.White).zoomable(state),
        )
    }

    @Composable
    fun pdfFile(path: String, modifier: Modifier = Modifier) {
        JupiterContext {
            PdfViewerContent(path)
        }
    }
}
