/*
 * Image button whose visibility follows canExpand through setGoneIf and whose clicks run a
 * no-argument callback; init makes the same setGoneIf call that the setter would make for the
 * default value of false.
 */
package com.selvozo.crow.home.propertypanel

import android.content.Context
import android.util.AttributeSet
import app.settings.temperature.setGoneIf
import androidx.appcompat.widget.AppCompatImageButton

class PropertyPanelSwitchPanelButtonView(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatImageButton(context, attributeSet, DEFAULT_FLAGS) {

    /** The drawable state the button shows now (enabled, pressed, ...). */
    val state: IntArray
        get() = drawableState

    var canExpand: Boolean = false
        set(value) {
            field = value
            setGoneIf(value)
        }

    init {
        setGoneIf(false)
    }

    fun setOnExpandClickListener(function: () -> Unit) {
        setOnClickListener { function.invoke() }
    }

    companion object {
        /**
         * Passed as the third constructor argument, which is the default style attribute.
         */
        const val DEFAULT_FLAGS = 0
    }
}
