/*
 * A vertical list that takes only ItemBase views, through addItem. It draws a thin separator
 * between consecutive items and adds margins while showBorders is on. The items property reads
 * back only the ItemBase children, skipping separators. clear removes every child and resets the
 * count, so the next item gets no separator above it.
 */
package com.selvozo.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.selvozo.sectoralarm.R
import com.selvozo.ui.controls.ItemBase

class ItemList(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

  private var itemCount = 0
  private var hasPreviousItem = false

  init {
    this.orientation = VERTICAL
    this.setBackgroundResource(R.drawable.border_top_bottom)
  }

  fun addItem(item: ItemBase) {
    val smallMargin = resources.getDimension(R.dimen.grid_unit_3x).toInt()
    val midMargin = resources.getDimension(R.dimen.grid_unit_2x_partial).toInt()

    // Add separator
    if (itemCount > 0 && hasPreviousItem && showBorders) {
      val separator =
        FrameLayout(context).apply {
          layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 2)
              .apply {
                setMargins(midMargin, 0, midMargin, 0)
              }

          setBackgroundResource(R.color.borderLightGray)
        }

      super.addView(separator)
    }

    LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
      .apply { setMargins(midMargin, smallMargin, midMargin, smallMargin) }
      .also { params ->
        if (showBorders) {
          item.layoutParams = params
        }
      }

    super.addView(item)
    itemCount++
    hasPreviousItem = true
  }

  /**
   * Only this one-argument overload throws. addItem reaches the layout through super.addView.
   */
  override fun addView(
      child: View,
  ): Unit = throw Error("Can only contain ItemBase")

  fun clear() {
    this.removeAllViews()
    itemCount = 0
  }

  val items: List<ItemBase>
    get() {
      val items = mutableListOf<ItemBase>()

      (0 until this.childCount).forEach { index ->
        val view = this.getChildAt(index)
        if (view is ItemBase) {
          items.add(view)
        }
      }

      return items
    }

  var showBorders: Boolean = true
    set(value) {
      field = value

      val background =
        if (showBorders) {
          R.drawable.border_top_bottom
        } else {
          android.R.color.white
        }

      this.setBackgroundResource(background)
    }
}
