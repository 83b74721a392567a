/*
 * Supplies data-binding adapters that fill the text, hints, titles, placeholders, errors and
 * toggle labels of views with translations fetched by key from TranslationService. A layout
 * attribute such as localizeText or localizeHint is bound to the overload that matches the view's
 * type. Most overloads pass through the private setText and setHint helpers, which translate the
 * key and assign the result. The adapters are instance methods of an injectable singleton, so
 * generated bindings need an instance of it supplied through a binding component.
 */
package com.selvozo.util

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selvozo.services.TranslationService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class TextBinder @Inject constructor(
    var translationService: TranslationService
) {
    /**
     * All localizeText overloads share one attribute name and assign the translated text through
     * setText.
     */
    @BindingAdapter("localizeText")
    fun localizeText(view: TextView, key: String) = setText(view, key)

    @BindingAdapter("localizeText")
    fun localizeText(view: CheckBox, key: String) = setText(view, key)

    @BindingAdapter("localizeText")
    fun localizeText(view: TextInputEditText, key: String) = setText(view, key)

    @BindingAdapter("localizeText")
    fun localizeText(view: EditText, key: String) = setText(view, key)

    @BindingAdapter("localizeTitle")
    fun localizeTitle(view: Toolbar, key: String) = view.setTitle(translationService.translate(key))

    @BindingAdapter("localizeHint")
    fun localizeHint(view: TextInputEditText, key: String) = setHint(view, key)

    @BindingAdapter("localizePlaceholder")
    fun localizePlaceholder(view: TextInputLayout, key: String) {
        view.placeholderText = translationService.translate(key)
    }

    @BindingAdapter("localizeError")
    fun localizeError(view: TextInputLayout, key: String?) {
        // A null key clears the layout's error instead of translating it, so binding null removes
        // an error that is shown.
        view.error = if(key==null) null else translationService.translate(key)
    }

    @BindingAdapter("localizeHint")
    fun localizeHint(view: EditText, key: String) = setHint(view, key)

    @BindingAdapter("localizeTextOn")
    fun localizeTextOn(view: ToggleButton, key: String) {
        view.textOn = translationService.translate(key)
    }

    @BindingAdapter("localizeTextOff")
    fun localizeTextOff(view: ToggleButton, key: String) {
        view.textOff = translationService.translate(key)
    }

    private fun setText(view: TextView, key: String) {
        view.text = translationService.translate(key)
    }

    private fun setHint(view: TextView, key: String) {
        val text = translationService.translate(key)
        // The code expects the TextInputLayout two levels up, at view.parent.parent. If it is not
        // there, or its hint is turned off, the text falls through to the field's own hint below.
        if (view is TextInputEditText) {
            // A hint-enabled TextInputLayout shows the hint itself, so the inner field's hint is cleared
            (view.parent.parent as? TextInputLayout)?.run {
                if (isHintEnabled) {
                    view.hint = ""
                    hint = text
                    // Returning early stops the fallback below from putting the text back on the
                    // field.
                    return
                }
            }
        }
        view.hint = text
    }

    /** Sets the view's text to the translation of a string resource; the id 0 (no resource) clears it. */
    fun setTextRes(view: TextView, stringId: Int) {
        view.text = if (stringId == 0) null else translationService.translate(stringId)
    }
}
