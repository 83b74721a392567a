/*
 * RecyclerView decoration that pads every item on the top, left and right, and adds bottom padding
 * only under the last item, so gaps between items are not doubled.
 */
package com.selvozo.extensions

import android.graphics.Rect

import androidx.recyclerview.widget.RecyclerView

class PaddingDecor(padding: Float) : RecyclerView.ItemDecoration() {

    /**
     * Fractional pixels are dropped, so 12.7 becomes 12.
     */
    val padding = padding.toInt()

    override fun getItemOffsets(
        outRect: Rect,
        itemPosition: Int,
        parent: RecyclerView
    ) {
        // With no adapter attached, the offsets are left untouched.
        val itemCount = parent.adapter?.itemCount ?: return
        outRect.top = padding
        outRect.left = padding
        outRect.right = padding
        outRect.bottom = if (itemPosition == itemCount - 1) padding else 0
    }
}
