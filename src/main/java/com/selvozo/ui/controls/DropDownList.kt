/*
 * Wraps a Spinner in a RelativeLayout and exposes its items, its selection and a selection
 * callback. setItems installs an ArrayAdapter over the given list. SelectionHandler receives the
 * spinner's selection events and forwards the selected adapter item to the registered listener
 * only while skipNextCallback is false.
 */
package com.selvozo.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import widgets.DropDownTouchListener

class DropDownList(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

  private val spinner = Spinner(context)
  internal val selectionHandler = SelectionHandler()
  private var listener: ItemSelectedListener? = null

  init {
    this.spinner.setOnTouchListener(DropDownTouchListener(this))
    this.spinner.onItemSelectedListener = selectionHandler
    this.addView(spinner, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
  }

  fun getSelectedItem(): Any? = spinner.selectedItem

  /**
   * Compares each item of the adapter set by setItems with equals and selects the first match.
   * With no match the selection is left unchanged.
   */
  fun setSelectedItem(item: Any?) {
    with(spinner.adapter) {
      (0 until count).forEach { index ->
        if (getItem(index) == item) {
          spinner.setSelection(index)
          return
        }
      }
    }
  }

  fun <T> setItems(objects: List<T>) {
    val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, objects)
    spinner.adapter = adapter
  }

  fun setOnItemSelectedListener(listener: ItemSelectedListener) {
    this.listener = listener
  }

  fun interface ItemSelectedListener {
    fun onSelected(item: Any)
  }

  inner class SelectionHandler : AdapterView.OnItemSelectedListener {
    internal var skipNextCallback = true

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
      if (!skipNextCallback && listener != null) {
        val selectedItem = spinner.adapter.getItem(position)
        listener?.onSelected(selectedItem)
      }

      // The flag is set back after every event, so each forwarded selection needs the flag cleared
      // again first. Nothing in this class clears it.
      skipNextCallback = true
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
      skipNextCallback = true
    }
  }
}
