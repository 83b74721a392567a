/*
 * Wraps a single Spinner in a RelativeLayout. setItems fills the spinner through an ArrayAdapter,
 * and selectedItem reads an entry or picks one by equality. The inner SelectionListener sets
 * selectedOnce to true on either selection callback, so callers can tell whether the spinner has
 * reported anything since construction.
 */
package com.selvozo.tc.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import common.SpinnerTouchListener

class DropDownList(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    ///////////////////////////////////////////////////////////////////////////
    // Members
    ///////////////////////////////////////////////////////////////////////////

    val spinner = Spinner(context)
    val selectionListener = SelectionListener()


    ///////////////////////////////////////////////////////////////////////////
    // Constructors, initializers
    ///////////////////////////////////////////////////////////////////////////

    init {
        // Cleared in init, so selectedOnce is false after construction. Neither callback sets
        // it back to false.
        selectionListener.selectedOnce = false
        spinner.setOnTouchListener(SpinnerTouchListener(this))
        spinner.onItemSelectedListener = selectionListener
        addView(spinner, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }


    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////

    var selectedItem: Any?
        get() = spinner.selectedItem
        set(item) {
            // Scans linearly using equals and selects the first matching position. An item that is
            // not in the adapter leaves the selection unchanged. adapter.count is read directly,
            // so setItems must be called first.
            val adapter = spinner.adapter
            for (i in 0..<adapter.count)
                if (adapter.getItem(i) == item) {
                    spinner.setSelection(i)
                    break
                }
        }

    fun <T> setItems(objects: List<T>) {
        // Each call builds a fresh adapter. An ArrayAdapter shows each object's toString() as its
        // row text.
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, objects)
        spinner.adapter = adapter
    }


    ///////////////////////////////////////////////////////////////////////////
    // SelectionListener class, records that a selection has happened
    ///////////////////////////////////////////////////////////////////////////

    inner class SelectionListener : AdapterView.OnItemSelectedListener {

        var selectedOnce: Boolean = false

        override fun onItemSelected(parent: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
            // Set on any selection report. The Spinner can also report its initial selection after
            // layout, so this only marks that a callback arrived.
            selectedOnce = true
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
            // Also sets true, so selectedOnce only records that some callback fired, not that a
            // real item is chosen.
            selectedOnce = true
        }

    }

}
