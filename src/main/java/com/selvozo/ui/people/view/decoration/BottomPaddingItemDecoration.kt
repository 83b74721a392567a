package com.selvozo.ui.people.view.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the bottom of the last item so the end of the list clears the bottom of the screen.
 */
class BottomPaddingItemDecoration(resources: Resources, @DimenRes paddingRes: Int) : RecyclerView.ItemDecoration() {
    private val padding = resources.getDimensionPixelSize(paddingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) outRect.bottom = padding
    }
}
