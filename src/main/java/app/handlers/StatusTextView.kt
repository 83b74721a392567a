/*
 * Marks a TextView as selected or not by swapping its text color and background. selectedColor and
 * defaultColor start at 0, which Android treats as fully transparent, so callers set them before
 * calling setTextState.
 */
package app.handlers

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import app.ui.common.TranslatedLayout
import com.selvozo.tc.R

@SuppressLint("ViewConstructor", "SetTextI18n")
class StatusTextView(context: Context) : TranslatedLayout(context) {

    var selectedColor = 0
    var defaultColor = 0

    /**
     * A selected view gets the outline drawable; an unselected one gets a transparent background.
     */
    fun setTextState(view: TextView, selected: Boolean) {
        val color = if (selected) {
            selectedColor
        } else {
            defaultColor
        }
        view.setTextColor(color)
        val background = if (selected) {
            R.drawable.selectable_outline_background
        } else {
            android.R.color.transparent
        }
        view.setBackgroundResource(background)
    }
}
