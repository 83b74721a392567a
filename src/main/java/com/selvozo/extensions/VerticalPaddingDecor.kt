/*
 * RecyclerView decoration that adds a fixed gap above every item except the first, so space
 * appears only between items.
 */
package com.selvozo.extensions

import android.content.res.Resources
import android.graphics.Rect

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class VerticalPaddingDecor(resources: Resources, @DimenRes verticalPaddingResource: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Read once, at construction; fractions of a pixel are dropped.
     */
    val padding = resources.getDimension(verticalPaddingResource).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        itemPosition: Int,
        parent: RecyclerView
    ) {
        if (itemPosition > 0) {
            outRect.top = padding
        }
    }
}
