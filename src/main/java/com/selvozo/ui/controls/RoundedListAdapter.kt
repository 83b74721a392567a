/*
 * An array adapter that rounds row corners by position: the first row at the top, the last at the
 * bottom, and a lone row on every side. Subclasses fill in each row's contents through setValues.
 * Rows are inflated from layoutId or recycled. The background of the most recently inflated row is
 * kept so that middle rows can get a fresh copy of it.
 */
package com.selvozo.ui.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.selvozo.R

abstract class RoundedListAdapter<T>
    (context: Context, private val layoutId: Int, items: List<T>) : ArrayAdapter<T>(context, layoutId, items) {

    private var rowBackground: Drawable.ConstantState? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return if (convertView == null) {
            val inflater: LayoutInflater = this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val row: View = inflater.inflate(layoutId, parent, false)
            rowBackground = row.background?.constantState
            setBackground(row, position)
        } else {
            setBackground(convertView, position)
        }
    }

    private fun setBackground(view: View, position: Int): View {
        // A single row is rounded on all corners. Middle rows get back the layout's own
        // background.
        if (count == 1) {
            view.setBackgroundResource(R.drawable.bg_white_rounded)
        } else if (position == 0)
            view.setBackgroundResource(R.drawable.bg_white_rounded_top)
        else if (position == count - 1)
            view.setBackgroundResource(R.drawable.bg_white_rounded_bottom)
        else
            view.background = rowBackground?.newDrawable(context.resources)
        // The item is asserted non-null, so a null element in the list throws here.
        setValues(view, getItem(position)!!)
        return view
    }

    abstract fun setValues(view: View, item: T)
}
