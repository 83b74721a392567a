package testing

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/**
 * What a device has and the JVM lacks (as TestKeyStore for the key store): the platform's PDF renderer (pdfium), for
 * the screens that show a PDF's pages. It reads the document's page count (/Count of its /Pages) and each page's size
 * (its /MediaBox, in points) from the file, and renders a page as a white sheet of that shape. Tests that show a PDF
 * name both shadows in their @Config.
 */
@Implements(PdfRenderer::class)
class PdfRendererShadow {
    @RealObject lateinit var real: PdfRenderer
    private var pages = 0
    private var size = 612 to 792

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // The descriptor stays open, as the renderer keeps it until it is closed.
        val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
        require(text.startsWith("%PDF")) { "not a PDF document" }
        pages = Regex("/Type\\s*/Pages\\b[^>]*?/Count\\s+(\\d+)").find(text)?.groupValues?.get(1)?.toInt() ?: 0
        Regex("/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)\\s*]").find(text)?.let { size = it.groupValues[1].toInt() to it.groupValues[2].toInt() }
        open++
    }

    @Implementation
    protected fun getPageCount(): Int = pages

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        require(index in 0 until pages) { "Invalid page index" }
        val page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))
        (org.robolectric.shadow.api.Shadow.extract<Any>(page) as Page).size = size
        return page
    }

    @Implementation
    protected fun close() {
        open--
    }

    companion object {
        /** The renderers made and not yet closed. */
        var open = 0
    }

    @Implements(PdfRenderer.Page::class)
    class Page {
        var size = 612 to 792

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) = Unit

        @Implementation
        protected fun getWidth(): Int = size.first

        @Implementation
        protected fun getHeight(): Int = size.second

        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) = destination.eraseColor(Color.WHITE)

        @Implementation
        protected fun close() = Unit
    }
}
