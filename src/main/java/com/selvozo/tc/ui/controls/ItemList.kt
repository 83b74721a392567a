/*
 * A vertical LinearLayout that accepts TranslatedLayout items only through addItem. addItem adds
 * margins and, when borders are shown, a thin divider before every item after the first.
 * addView(View) is overridden to throw, so addItem reaches the parent through super.addView. clear
 * empties the views and resets the counter. getItems returns only the TranslatedLayout children,
 * which skips the dividers.
 */
package com.selvozo.tc.ui.controls

import android.content.Context
import com.selvozo.tc.R
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.common.TranslatedLayout

class ItemList(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    ///////////////////////////////////////////////////////////////////////////
    // Members
    ///////////////////////////////////////////////////////////////////////////

    private var itemCount: Int = 0
    private var hasItems: Boolean = false
    var showBorders: Boolean = true
        set(value) {
            field = value

            // true selects the bordered drawable and false a white background. init applies the
            // bordered one to match the default of true.
            val backgroundRes = if (value) R.drawable.border_deco else android.R.color.white
            setBackgroundResource(backgroundRes)
        }


    ///////////////////////////////////////////////////////////////////////////
    // Constructors, initializers
    ///////////////////////////////////////////////////////////////////////////

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.border_deco)
    }


    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////

    fun addItem(item: TranslatedLayout) {
        val itemMarginVer = resources.getDimension(R.dimen.item_dist_ver).toInt()
        val itemMarginHor = resources.getDimension(R.dimen.item_dist_hor).toInt()
        // itemCount > 0 means an item was already added since the last clear, so the first item
        // never gets a divider. For example, three items with borders produce two dividers, each 2
        // px high and inset by the horizontal margin.
        if (itemCount > 0 && hasItems && showBorders) {
            val divider = FrameLayout(context)
            val dividerParams = LayoutParams(LayoutParams.MATCH_PARENT, 2)
            dividerParams.setMargins(itemMarginHor, 0, itemMarginHor, 0)
            divider.layoutParams = dividerParams
            divider.setBackgroundResource(R.color.divider)
            super.addView(divider)
        }
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(itemMarginHor, itemMarginVer, itemMarginHor, itemMarginVer)

        // Margins are applied only when borders are shown. Without them the item keeps whatever
        // layout params it already had.
        if (showBorders) {
            item.layoutParams = params
        }
        super.addView(item)
        itemCount++
        hasItems = true
    }

    override fun addView(child: View) {
        throw Error("Can only contain ItemBase")
    }


    fun clear() {
        removeAllViews()
        itemCount = 0
    }

    fun getItems(): ArrayList<View> {
        val items = ArrayList<View>()
        // Walks all children, including dividers, and keeps only the TranslatedLayout ones. Three
        // items with two dividers therefore return a list of three.
        for (i in 0..<childCount) {
            val childItem = getChildAt(i)
            if (childItem is TranslatedLayout) {
                items.add(childItem)
            }
        }
        return items
    }

}
