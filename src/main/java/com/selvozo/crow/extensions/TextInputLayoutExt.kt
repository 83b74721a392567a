/*
 * Reads trimmed input text and switches the enabled state together with the box background.
 */
package com.selvozo.crow.extensions

import android.R.attr.state_enabled
import android.graphics.Color
import com.google.android.material.textfield.TextInputLayout
import com.selvozo.crow.R

/**
 * Null when there is no edit text; for example, "  ab " yields "ab".
 */
internal val TextInputLayout.text: String? get() = editText?.text?.trim()?.toString()

internal fun TextInputLayout.setOutlineBoxBackgroundBasedOnState(isEnabled: Boolean) {
    this.isEnabled = isEnabled
    val color = resources.getColorStateList(R.color.text_input_background_color, context.theme)
        .getColorForState(intArrayOf(if (this.isEnabled) state_enabled else -state_enabled), Color.WHITE)
    setBoxBackgroundColor(color)
}
