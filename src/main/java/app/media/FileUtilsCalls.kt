package app.media

import android.content.Context
import localization.StringProvider

/** FileUtils.kt's helpers as members, as the invoice's screen calls them (FileUtils.openPdf; FileUtils is the file's JVM name). */
object FileUtilsCalls {
    /** Hands the PDF at [pdfPath] on to a viewer by intent, as app.media.openPdf does. */
    fun openPdf(context: Context, pdfPath: String, translationService: StringProvider, onError: (String) -> Unit) =
        app.media.openPdf(context, pdfPath, translationService, onError)
}
