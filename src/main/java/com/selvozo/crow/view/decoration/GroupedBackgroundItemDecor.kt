/*
 * Gives each run of consecutive RecyclerView items whose view type is in viewTypes a shared card
 * look. The first item of a run gets a top-rounded background, the last gets a bottom-rounded one,
 * middle items get a rectangular one, and a run of one item is fully rounded. The drawables come
 * from the mutable background field, which is read on every getItemOffsets call.
 */
package com.selvozo.crow.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.selvozo.crow.R

class GroupedBackgroundItemDecor(private val viewTypes: Collection<Int>) : RecyclerView.ItemDecoration() {

    /**
     * Each constant bundles the four drawables a run needs, one per position in the run, so
     * setting background swaps all four at once.
     */
    enum class Backgrounds(
        @param:DrawableRes
        val rounded: Int,
        @param:DrawableRes
        val roundedTop: Int,
        @param:DrawableRes
        val roundedBottom: Int,
        @param:DrawableRes
        val rectangular: Int
    ) {
        DEFAULT(
            R.drawable.bg_secondary_rounded,
            R.drawable.bg_secondary_rounded_top_only,
            R.drawable.bg_secondary_rounded_bottom_only,
            R.drawable.bg_secondary_rectangular
        ),
        ERROR(
            R.drawable.bg_children_item_consent_rounded,
            R.drawable.bg_children_item_consent_rounded_top,
            R.drawable.bg_children_item_consent_rounded_bottom,
            R.drawable.bg_children_item_consent_rectangular
        )
    }

    /**
     * Read anew on each getItemOffsets call rather than captured, so it can be changed after the
     * decoration is attached.
     */
    var background = Backgrounds.DEFAULT

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val type = parent.adapter?.run { getItemViewType(position) }
        // With no adapter, type is null, which an Int collection never contains, so hit is false
        // and the view is left untouched.
        val hit = type in viewTypes

        // A grouped item starts a batch when it is the first item or follows an item of another type
        val isFirstInBatch = hit && position.takeIf { it != 0 }?.run {
            val previousType = parent.adapter?.getItemViewType(this - 1)
            previousType !in viewTypes
        } != false

        // A grouped item ends a batch when it is the last item or precedes an item of another type
        val isLastInBatch = hit && position.takeIf { it != state.itemCount - 1 }?.run {
            // For the final item, takeIf yields null and null != false is true, so it always
            // closes its run, just as position 0 always opens one.
            val nextType = parent.adapter?.getItemViewType(this + 1)
            nextType !in viewTypes
        } != false

        // Views of other types return here with their background and offsets unchanged, since both
        // flags above are already false for them.
        if (!hit) {
            return
        }

        // Example: grouped types at positions 2 to 4, with other types at 1 and 5, give
        // roundedTop, rectangular and roundedBottom, while a lone grouped item gets rounded.
        val bgId = if (isFirstInBatch && isLastInBatch) {
            background.rounded
        } else if (isFirstInBatch) {
            background.roundedTop
        } else if (isLastInBatch) {
            background.roundedBottom
        } else {
            background.rectangular
        }

        view.setBackgroundResource(bgId)
        // Adds no spacing, so the backgrounds of adjacent items in a run touch.
        outRect.set(0, 0, 0, 0)
    }
}
