package inputlayout

import com.google.android.material.textfield.TextInputLayout

/** Enables or disables typing into the layout's edit text; the layout stays readable either way. */
fun TextInputLayout.setInputEnabled(enabled: Boolean) {
    isEnabled = enabled
    editText?.isEnabled = enabled
}
