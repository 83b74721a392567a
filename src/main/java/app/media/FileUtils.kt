/*
 * Helpers that hand a local PDF or a web link to another app, show a translated long Toast, and
 * save a bitmap as a PNG into shared images. Messages come from StringProvider by resource id. The
 * PDF and save helpers report their outcome through caller callbacks rather than return values.
 */
@file:JvmName("FileUtils")

package app.media

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import localization.StringProvider
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.selvozo.R

fun openPdf(context: Context, path: String, translationService: StringProvider, onError: (String) -> Unit) {

    // The authority must match the FileProvider declared for the app. getUriForFile throws
    // IllegalArgumentException for a path outside that provider's configured roots.
    val authority = context.applicationInfo.packageName + ".fileprovider"
    val file = File(path)
    val fileUri: Uri = FileProvider.getUriForFile(
        context,
        authority,
        file
    )

    val intent = Intent(Intent.ACTION_VIEW, fileUri)
    intent.setDataAndType(fileUri, "application/pdf")
    // The read grant lets the chosen viewer open the content URI without storage permission.
    // NO_HISTORY keeps the viewer out of the back stack.
    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
    val chooser = Intent.createChooser(intent, "Open PDF")
    // When no activity can handle the chooser, nothing is started and the translated message goes
    // to onError instead.
    if (chooser.resolveActivity(context.packageManager) != null) context.startActivity(chooser)
    else {
        val message: String = translationService.getStringById(R.string.file_utils)
        onError(message)
    }
}


/**
 * There is no resolve check here, so startActivity throws ActivityNotFoundException when no app
 * handles the URI.
 */
fun openUrl(context: Context, termsUrl: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(termsUrl)
    context.startActivity(intent)
}



// Shows the translated string with the given id in a long Toast
fun showToast(context: Context, messageId: Int, translationService: StringProvider) =
    Toast.makeText(
        context,
        translationService.getStringById(messageId),
        Toast.LENGTH_LONG
    ).show()

fun saveBitmapToGallery(
    context: Context,
    taken: Date,
    bitmap: Bitmap,
    onResult: (isSaved: Boolean, fileName: String) -> Unit
) {
    // Locale.US keeps the digits and layout the same on every device. For example, a capture time
    // of 09:05:03 ends the name with "-090503".
    val timestamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(taken)
    val name = "PIC_$timestamp"
    // Stays false when no target directory or MediaStore row is obtained. The callback then
    // receives false with the name that was attempted.
    var isSaved = false

    // Below API 29 the file is written straight into an app media directory. From API 29 on, it is
    // inserted through MediaStore.
    if (Build.VERSION.SDK_INT < 29) {
        // Entries can be null while storage is unavailable. The first usable directory is taken,
        // and none means nothing is written.
        val dir = context.getExternalMediaDirs().firstOrNull { it != null }
        dir?.also { directory ->
            val file = File(directory, "$name.png")
            // Removes any file with the same name, so a second save within the same second
            // replaces the earlier picture.
            if (file.exists()) {
                file.delete()
            }
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            }
            // The scan makes the new file visible to gallery apps. Its result is handled by
            // ExternalStorageScanListener.
            MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, ExternalStorageScanListener())
            isSaved = true
        }
    } else {
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")

        // The inserted row gets its file name and type from these values. On this path, success
        // means insert returned a URI.
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            ?.also { uri ->
                context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
                isSaved = true
            }
    }

    // Runs synchronously on the calling thread. The name passed back has no extension.
    onResult(isSaved, name)
}
