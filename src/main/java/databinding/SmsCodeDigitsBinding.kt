/*
 * Binds the six SmsCodeDigitView slots of sms_code_digits, in order from digit1 to digit6. Setting
 * digits pushes each state into the slot at the same position.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.selvozo.crow.R
import com.selvozo.crow.view.SmsCodeDigitView

/**
 * The six digit slots of sms_code_digits; setting [digits] shows each state in its slot, in order.
 */
class SmsCodeDigitsBinding(
    private val root: LinearLayout,
    private val slots: List<SmsCodeDigitView>,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    /**
     * zip stops at the shorter list. Three states update only the first three slots and leave the
     * other three as they were. States beyond six are ignored, and null changes no slot.
     */
    var digits: ArrayList<SmsCodeDigitView.State>? = null
        set(value) {
            field = value
            value?.zip(slots)?.forEach { (state, slot) -> slot.setState(state) }
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SmsCodeDigitsBinding {
            val root = inflater.inflate(R.layout.sms_code_digits, parent, false)
            // A null parent attaches nothing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The order of the id list fixes the slot order, which decides where each state lands. A
         * missing id fails with NullPointerException.
         */
        @JvmStatic
        fun bind(root: View): SmsCodeDigitsBinding = SmsCodeDigitsBinding(
            root as LinearLayout,
            listOf(R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5, R.id.digit6)
                .map { root.findViewById<SmsCodeDigitView>(it)!! },
        )
    }
}
