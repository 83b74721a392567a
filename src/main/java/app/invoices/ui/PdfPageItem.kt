/*
 * Called by PdfViewerContent once per list item. It opens, renders and closes the page at index,
 * then hands the bitmap to zoomableBitmap.
 */
package app.invoices.ui

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

// Renders one PDF page into a bitmap as wide as [width], followed by a divider.
@Composable
fun PdfPageItem(
    renderer: PdfRenderer,
    index: Int,
    width: Int,
    theme: AppTheme,
) {
    val page = renderer.openPage(index)
    // The height keeps the page's aspect ratio. For example, a 612x792 page at width 1080 gives
    // 1080/612*792 = 1397 px.
    val bitmap = Bitmap.createBitmap(
        width,
        (width.toFloat() / page.width * page.height).toInt(),
        Bitmap.Config.ARGB_8888,
    )
    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
    // The page is closed right after rendering because PdfRenderer allows only one open page at a
    // time.
    page.close()
    PdfComposables.zoomableBitmap(bitmap)
    HorizontalDivider(thickness = 8.dp, color = theme.colors.background.primary)
}
