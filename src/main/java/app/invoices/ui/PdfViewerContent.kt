/*
 * Opens the PDF file read-only and keeps one PdfRenderer for it while the path stays the same. Its
 * pages are listed lazily, each rendered by PdfPageItem at the display width in pixels.
 */
package app.invoices.ui

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.panel.ui.AppTheme
import java.io.File

// Lists the pages of the PDF at [path], scaled to the screen width.
@Composable
fun AppTheme.PdfViewerContent(path: String) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        val context: Context = LocalContext.current
        val widthPx = context.resources.displayMetrics.widthPixels
        val file = File(path)
        val fd = remember(path) { ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) }
        val renderer = remember(fd) { PdfRenderer(fd) }
        // The renderer is closed when it leaves composition or is replaced, which happens when the
        // path changes and a new descriptor is opened.
        DisposableEffect(renderer) { onDispose { renderer.close() } }
        LazyColumn {
            items(renderer.pageCount) { index ->
                PdfPageItem(renderer, index, widthPx, this@PdfViewerContent)
            }
        }
    }
}
