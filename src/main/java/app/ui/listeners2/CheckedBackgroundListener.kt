package app.ui.listeners2

import android.widget.CompoundButton
import com.selvozo.R

/**
 * Keeps the terms checkbox's background in step with its state: red while it is unchecked, the
 * normal background once it is checked.
 */
class CheckedBackgroundListener(private val binder: TermsCheckboxBinder) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        binder.checkbox.setBackgroundResource(if (isChecked) R.color.colorBackground else R.color.darkRed)
    }
}
