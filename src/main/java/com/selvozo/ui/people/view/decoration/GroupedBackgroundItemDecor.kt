/*
 * Draws adjacent RecyclerView items of grouped view types as one card: while offsets are measured,
 * each grouped item gets a background drawable chosen by its place in its run, and no spacing is
 * added.
 */
package com.selvozo.ui.people.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.selvozo.R

class GroupedBackgroundItemDecor(
    defaultBackground: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Only items of view type 0 form groups; every other view type is left untouched.
     */
    private val groupedViewTypes: Collection<Int> = listOf(0)

    private var background = Backgrounds.DEFAULT

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val viewType = parent.adapter?.getItemViewType(childAdapterPosition)
        val isInGroup = viewType in groupedViewTypes

        // A run starts where the item is first in the adapter or follows an item outside the
        // group; isBottom checks the next item, or the last index from state.itemCount, the same
        // way.
        val isTop = isInGroup &&
            (childAdapterPosition == 0 || parent.adapter?.getItemViewType(childAdapterPosition - 1) !in groupedViewTypes)

        val isBottom = isInGroup &&
            (childAdapterPosition == state.itemCount - 1 || parent.adapter?.getItemViewType(childAdapterPosition + 1) !in groupedViewTypes)

        if (!isInGroup) return

        // Example: grouped items at positions 2, 3, 4 between other types get top-rounded,
        // rectangular and bottom-rounded; a lone grouped item gets fully rounded.
        when {
            isTop && isBottom -> view.setBackgroundResource(background.rounded)
            isTop -> view.setBackgroundResource(background.roundedTop)
            isBottom -> view.setBackgroundResource(background.roundedBottom)
            else -> view.setBackgroundResource(background.rectangular)
        }

        outRect.set(0, 0, 0, 0)
    }

    enum class Backgrounds(
        @DrawableRes val rounded: Int,
        @DrawableRes val roundedTop: Int,
        @DrawableRes val roundedBottom: Int,
        @DrawableRes val rectangular: Int,
    ) {
        DEFAULT(R.drawable.rounded, R.drawable.rounded_top, R.drawable.rounded_bottom, R.drawable.rectangular),
        ERROR(R.drawable.rounded_error, R.drawable.rounded_top_error, R.drawable.rounded_bottom_error, R.drawable.rectangular_error)
    }
}
