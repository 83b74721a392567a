/*
 * Walks an activity's window depth-first and collects what it shows: a Compose root adds its
 * semantics nodes' text and field text, a text view its non-empty text. show prints that list and,
 * once the window is laid out, also saves a PNG of it; texts returns the same list without
 * printing. Home calls show when a wait times out.
 */
package testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File

/** Prints what an activity's window shows (texts of views and Compose nodes) and saves it as target/screens/NAME.png. */
object Screens {
    fun show(name: String, activity: Activity): List<String> {
        val root = activity.window.decorView
        val texts = mutableListOf<String>().also { collect(root, it) }
        println("== screen $name: ${activity.javaClass.name}")
        texts.forEach { println("   $it") }
        // A window not yet laid out has zero size, and a zero-sized bitmap can't be made, so only
        // the texts are printed then.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and a name used again overwrites the
            // earlier file.
            val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   (screenshot: ${file.path})")
        }
        return texts
    }

    /** What the activity's window shows (texts of views and Compose nodes), without printing it. */
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, out: MutableList<String>) {
        // A hidden view's whole subtree is skipped, so closed sheets add nothing.
        if (!view.isShown) return
        if (view is ViewRootForTest) {
            view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                // Brackets mark typed input apart from labels: a field holding 42 gives "[42]".
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[${it.text}]" }
            }
        } else if (view is TextView && view.text.isNotEmpty()) {
            out += view.text.toString()
        }
        // Children are walked under a Compose root too, so Android views nested in it still count.
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
