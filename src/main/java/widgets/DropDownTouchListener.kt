package widgets

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.selvozo.ui.controls.DropDownList

/**
 * Set on the drop-down's spinner: a touch marks the next selection as the user's, so the
 * list's selection listener is told about it (selections made in code stay silent).
 */
class DropDownTouchListener(private val dropDownList: DropDownList) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        dropDownList.selectionHandler.skipNextCallback = false
        // Not consumed: the spinner still opens its list.
        return false
    }
}
