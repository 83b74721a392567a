/*
 * Holds small independent view helpers: running a task after a delay on the main thread, trimming
 * an EditText's text, and growing a ListView to fit all its rows.
 */
@file:JvmName("ViewExtensionsKt")

package app.contacts

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Adapter
import android.widget.EditText
import android.widget.ListView

fun postDelayed(delayMillis: Long, task: () -> Unit) {
    // Posting through a main-looper Handler runs the task on the UI thread whichever thread calls
    // this.
    Handler(Looper.getMainLooper()).postDelayed(Runnable(task), delayMillis)
}

/**
 * Strips characters with code 0x20 or below from both ends. "  ab \n" gives "ab", and an all-blank
 * field gives "".
 */
internal fun EditText.getTrimmedText(): String {
    val str: String = text.toString()
    var st = 0
    var en = str.length - 1
    var startFound = false
    while (st <= en) {
        val ch = str[if (!startFound) st else en].toInt()
        if (!startFound) {
            if (ch > 0x20)
                startFound = true
            else
                st++
        } else {
            if (ch > 0x20)
                break
            else
                en--
        }
    }
    return str.subSequence(st, en + 1).toString()
}

fun ListView.setListViewHeightBasedOnChildren() {
    val listAdapter: Adapter = this.adapter ?: return

    var totalHeight = 0
    // Every row is built with a null convertView and measured once, so the cost grows with the
    // item count.
    for (i in 0 until listAdapter.count) {
        val listItem = listAdapter.getView(i, null, this)
        // UNSPECIFIED specs let each row report its natural height.
        listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        totalHeight += listItem.measuredHeight
    }

    val params: ViewGroup.LayoutParams = this.layoutParams

    // Dividers sit only between rows, so three 50-pixel rows with 2-pixel dividers give 154. An
    // empty adapter gives 0.
    params.height = totalHeight + this.dividerHeight * (listAdapter.count - 1).coerceAtLeast(0)
    this.layoutParams = params
    this.requestLayout()
}
