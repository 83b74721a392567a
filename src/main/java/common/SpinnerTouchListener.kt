package common

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.selvozo.tc.ui.controls.DropDownList

/**
 * Set on the spinner of a tc [DropDownList]: a touch on the spinner counts as the user taking
 * part in the selection, so the list records that a selection has happened.
 */
class SpinnerTouchListener(private val dropDownList: DropDownList) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        dropDownList.selectionListener.selectedOnce = true
        // Not consumed: the spinner still opens its list.
        return false
    }
}
