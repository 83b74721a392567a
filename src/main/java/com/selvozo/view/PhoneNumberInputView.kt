/*
 * A custom view for entering a phone number as a country code plus a number. It reports edits
 * through a callback and a LiveData stream. Init reads two styled attributes, sends clicks to
 * onEvent, and reserves space before the number text. It also merges the text flows of the
 * country-code button and the number field into numberChanges. Error text lives in the
 * data-binding State and is applied with executePendingBindings.
 */
package com.selvozo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.updateMarginsRelative
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import base.BaseCustomView
import com.selvozo.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.PhoneNumberInputBinding
import extensions.onTextChanged
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.widget.textChanges
import com.selvozo.services.TranslationService

@AndroidEntryPoint
class PhoneNumberInputView(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs, 0) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child. It is declared
     * before init, so it is ready there.
     */
    val binding: PhoneNumberInputBinding = PhoneNumberInputBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * While this is null, emitNumberChanged does nothing.
     */
    internal var onNumberChanged: ((Phone) -> Unit)? = null

    internal var onEvent: (event: UiEvent) -> Unit = {}

    val numberChanges: LiveData<Phone>

    @Inject
    lateinit var translationService: TranslationService

    init {
        // Index 0 is read as the hint string and index 1 as a flag that defaults to false.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PhoneNumberInputView, 0, 0)
        val phoneHint: String = typedArray.getString(DEFAULT_VALUE) ?: ""
        val hasCountryCode = typedArray.getBoolean(1, false)
        typedArray.recycle()

        with(binding) {
            // When the flag is false, the type label, arrow icon and type selector are disabled.
            tvTypeLabel.isEnabled = hasCountryCode
            ivTypeArrowIcon.isEnabled = hasCountryCode
            tvPhoneTypeSelect.isEnabled = hasCountryCode
            tvPhoneTypeSelect.text = phoneHint
            tvTypeLabel.setOnClickListener { onEvent(UiEvent.ClickedNumberType) }
            btnCountryCodeSelect.setOnClickListener { onEvent(UiEvent.ClickedCountryCode) }
            btnRemove.setOnClickListener { onEvent(UiEvent.ClickedRemoveButton) }

            // Prefix text offset
            val offsetForMobile = resources.getDimensionPixelSize(R.dimen.phone_number_offset_for_mobile)
            val offsetBetweenPrefixAndIcon = resources.getDimensionPixelSize(R.dimen.phone_number_offset_between_prefix_and_icon)

            val iconWidth = resources.getDimensionPixelSize(R.dimen.phone_number_offset_icon_width)

            // The three dimensions add up, for example 8 + 4 + 24 = 36 px, and the sum becomes the
            // prefix's end margin.
            val offset = offsetForMobile + offsetBetweenPrefixAndIcon + iconWidth
            // A single space gives the prefix view content, so its end margin moves the typed
            // number over by offset.
            phoneNumberTextInputLayout.prefixText = " "
            with(phoneNumberTextInputLayout.prefixTextView) {
                val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                val start = layoutParams.marginStart
                val top = layoutParams.topMargin
                val bottom = layoutParams.bottomMargin
                // Only the end margin changes; start, top and bottom are passed back unchanged.
                layoutParams.updateMarginsRelative(start, top, offset, bottom)
            }
        }

        // Country code and number combined into a single stream of phone numbers
        numberChanges = combine(
            binding.btnCountryCodeSelect.textChanges(),
            binding.phoneNumberInputEditText.textChanges()
        ) { countryCode, number -> Phone(countryCode.toString(), number.toString()) }
            .onEach { setError(null) }
            .asLiveData()

        // This path fires on every change to either field, whether or not numberChanges has
        // observers.
        binding.btnCountryCodeSelect.onTextChanged { emitNumberChanged(binding) }
        binding.phoneNumberInputEditText.onTextChanged { emitNumberChanged(binding) }

        // Until state is set, setError does nothing because oldState is null.
        binding.state = State()
        binding.executePendingBindings()
    }

    fun emitNumberChanged(binding: PhoneNumberInputBinding) {
        onNumberChanged?.invoke(Phone(binding.btnCountryCodeSelect.text.toString(), binding.phoneNumberInputEditText.text.toString()))
    }

    fun setError(error: String?) {
        val oldState = binding.state
        if (oldState != null) {
            val newState = oldState.copy(errorText = error)
            // Rebinds only when the error text actually changes, so repeated setError(null) calls
            // from the stream skip the binding pass.
            if (newState != oldState) {
                binding.state = oldState.copy(errorText = error)
                binding.executePendingBindings()
            }
        }
    }

    fun setErrorRes(@StringRes errorTextRes: Int?) {
        // A null resource clears the error; translationService must already be injected.
        setError(errorTextRes?.let { translationService.translate(it) })
        with(binding.phoneNumberInputEditText) {
            // Puts the cursor after the last character; null or empty text gives position 0.
            val length = text?.length?.takeIf { length -> length > 0 } ?: 0
            setSelection(length)
        }
    }

    fun setTypeRes(@StringRes phoneType: Int) {
        binding.tvPhoneTypeSelect.text = translationService.translate(phoneType)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    sealed class UiEvent {
        data object ClickedCountryCode : UiEvent()
        data object ClickedNumberType : UiEvent()
        data object ClickedRemoveButton : UiEvent()
    }

    /**
     * Holds the raw text of both fields, unvalidated.
     */
    data class Phone(val countryCode: String, val number: String)

    data class State(
        val countryCode: String? = null,
        val number: String? = null,
        val removeButtonState: RemoveButtonState = RemoveButtonState.HIDDEN,
        val errorText: String? = null
    )

    /**
     * HIDDEN is the State default; DISABLED shows the button without enabling it.
     */
    enum class RemoveButtonState(val visible: Boolean, val enabled: Boolean) {
        ENABLED(true, true),
        DISABLED(true, false),
        HIDDEN(false, false)
    }
}
