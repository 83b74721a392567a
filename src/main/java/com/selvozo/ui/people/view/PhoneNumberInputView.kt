/*
 * Wraps a country-code field and a number field in one inflated layout and reports edits in two
 * ways: numberChanges, a LiveData combining both text flows, and onNumberChanged, a callback fired
 * after each text change. A ViewState held by the binding drives the shown code, number, remove
 * button and error. Init, setError and the numberChanges pipeline each set a new copy of that
 * state and apply it at once. Clicks on three views become Event objects passed to onEvent, and
 * the injected translationService serves setErrorRes and setTypeRes.
 */
package com.selvozo.ui.people.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.updateMarginsRelative
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import people.binding.PhoneNumberInputBinding
import com.selvozo.R
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import localization.StringProvider
import app.ui.phone.PhoneNumberInjector
import app.ui.phone.PhoneNumberInputBase
import reactivecircus.flowbinding.android.widget.textChanges
import androidx.core.widget.doAfterTextChanged

class PhoneNumberInputView(context: Context, attrs: AttributeSet?) :
    PhoneNumberInputBase(context, attrs, 0) {

    init {
        // Injection is skipped in the layout editor preview and runs only once per instance.
        if (!isInEditMode && !injected) {
            injected = true
            (generatedComponent() as PhoneNumberInjector).attach(this)
        }
    }

    @Inject
    lateinit var translationService: StringProvider


    // Reference to the binding
    val binding: PhoneNumberInputBinding

    /**
     * Built with asLiveData, so the combined flow, and the state sync in onEach, runs only while
     * the LiveData has an active observer; combine emits only after both fields have emitted.
     */
    val numberChanges: LiveData<Phone>

    /**
     * Unlike numberChanges, this fires on every text change of either field whether or not
     * anything observes.
     */
    internal var onNumberChanged: ((Phone) -> Unit)? = null

    /**
     * Events fired by the [PhoneNumberInputView]
     */
    abstract class Event {
        data object ClickedRemoveButton : Event()
        data object ClickedCountryCode : Event()
        data object ClickedNumberType : Event()
    }

    /**
     * Defaults to a no-op, so clicks do nothing until a handler is set.
     */
    var onEvent: (Event) -> Unit = { }

    /** States of the remove button */
    enum class RemoveButtonState(val visible: Boolean, val enabled: Boolean) {
        ENABLED(true, true),
        DISABLED(true, false),
        HIDDEN(false, false);
    }

    /** State of the whole number view*/
    data class ViewState(
        val countryCode: String?,
        val number: String?,
        val removeButtonState: RemoveButtonState,
        val errorText: String?,
    )

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.phone_number_input, this, true)
        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.PhoneNumberInputView, 0, 0
        )
        /**
         * Missing attributes give an empty error text and a false flag; the flag sets the enabled
         * state of the bottom container, error label and icon.
         */
        val errorText = ta.getString(R.styleable.PhoneNumberInputView_errorText) ?: ""
        val isErrorEnable = ta.getBoolean(R.styleable.PhoneNumberInputView_isEnable, false)
        ta.recycle()
        binding.bottomContainer.isEnabled = isErrorEnable
        binding.errorLabel.isEnabled = isErrorEnable
        binding.errorLabel.text = errorText
        binding.iconView.isEnabled = isErrorEnable

        /**
         * bottomContainer reports ClickedNumberType, actionButton reports ClickedCountryCode and
         * submitButton reports ClickedRemoveButton; actionButton's text is also the country code
         * read below.
         */
        binding.bottomContainer.setOnClickListener {
            onEvent(Event.ClickedNumberType)
        }

        binding.actionButton.setOnClickListener {
            onEvent(Event.ClickedCountryCode)
        }

        binding.submitButton.setOnClickListener {
            onEvent(Event.ClickedRemoveButton)
        }

        binding.inputLayout.apply {
            prefixText = " "
            // The three dimensions are summed and only the total is used, e.g. 16, 4 and 2 px give
            // an end margin of 22 px.
            val start = resources.getDimensionPixelSize(R.dimen.M)
            val top = start + resources.getDimensionPixelSize(R.dimen.space_XS)
            val end = top + resources.getDimensionPixelSize(R.dimen.XXS)
            // Only the end margin of the prefix view changes
            (prefixTextView.layoutParams as ViewGroup.MarginLayoutParams).updateMarginsRelative(end = end)
        }

        // Notify change in number on any change of the country code or number
        numberChanges =
            combine(
                binding.actionButton.textChanges(),
                binding.numberInput.textChanges()
            ) { countryCode, number ->
                Phone(countryCode.toString(), number.toString())
            }.onEach { value ->
                // Keep the view state in sync with the entered number and clear the error
                binding.state?.let { state ->
                    if (state != state.copy(
                            countryCode = value.countryCode,
                            number = value.number,
                            errorText = null
                        )
                    ) {
                        // Clearing errorText here means any edit to either field removes a shown
                        // error.
                        binding.setState(
                            state.copy(
                                countryCode = value.countryCode,
                                number = value.number,
                                errorText = null
                            )
                        )
                        // Applies the binding now instead of on the next frame.
                        binding.executePendingBindings()
                    }
                }
            }.asLiveData()

        // Notify change in number on any change of the country code or number
        binding.actionButton.doAfterTextChanged { notifyNumberChanged(binding) }
        /**
         * Each call reads the current text of both fields, e.g. "+44" and "7700" give Phone("+44",
         * "7700").
         */
        binding.numberInput.doAfterTextChanged { notifyNumberChanged(binding) }

        // Initialize state
        binding.setState(ViewState(null, null, RemoveButtonState.HIDDEN, null))
        /**
         * From here binding.state is non-null, which setError and the numberChanges sync need
         * before they change anything.
         */
        binding.executePendingBindings()
    }

    internal fun notifyNumberChanged(binding: PhoneNumberInputBinding) {
        onNumberChanged?.invoke(
            Phone(
                countryCode = binding.actionButton.text.toString(),
                number = binding.numberInput.text.toString()
            )
        )
    }

    /**
     * Null clears the error, and an unchanged value skips the rebind.
     */
    fun setError(error: String?) {
        binding.state?.let { state ->
            if (state != state.copy(errorText = error)) {
                binding.setState(state.copy(errorText = error))
                binding.executePendingBindings()
            }
        }
    }

    fun setErrorRes(@StringRes errorTextRes: Int?) {
        val errorText = errorTextRes?.let { translationService.getStringById(it) }
        setError(errorText)
        // Puts the cursor at the end of the number, or at 0 when the field has no text.
        binding.numberInput.apply { setSelection(text?.length ?: 0) }
    }

    fun setTypeRes(@StringRes phoneType: Int) {
        // Sets errorLabel's text directly rather than through ViewState.
        binding.errorLabel.text = translationService.getStringById(phoneType)
    }

    /**
     * Object for notifying the change of number from inside [PhoneNumberInputView].
     */
    data class Phone(val countryCode: String, val number: String)
}
