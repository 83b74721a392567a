/*
 * Collects the current password and the new password typed twice, checks them on the device, and
 * passes the result to the view model as an event. Text watchers clear the error shown on a field
 * as soon as it is edited. The Done menu item and the keyboard Done action both call submit.
 * submit validates each field separately, turns the errors into ValidationStatus values, combines
 * both results, and emits ValidationFailed or ChangePassword on viewModel.events. The observer of
 * viewModel.state navigates up on Success and hands any other event to applyErrors.
 */
package com.selvozo.crow.account.password

import accountpassword.PasswordEvent
import accountpassword.ValidationStatus
import accountpassword.applyErrors
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import arrow.core.Validated
import arrow.core.ValidatedNel
import arrow.core.invalidNel
import arrow.core.validNel
import arrow.core.zip
import arrow.typeclasses.Semigroup
import com.selvozo.crow.databinding.AccountPasswordFragmentBinding
import com.selvozo.sectoralarm.R
import com.selvozo.utils.android.views.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.selvozo.services.TranslationService
import validation.CurrentPasswordError
import validation.CurrentPasswordValue
import validation.NewPasswordError
import validation.NewPasswordValue
import views.getString

@AndroidEntryPoint
class AccountPasswordFragment : Fragment(R.layout.account_password_fragment) {

    @Inject
    lateinit var getTranslation: TranslationService

    private val binding by viewBinding(AccountPasswordFragmentBinding::bind)

    private val viewModel: AccountPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.done_settings_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.done) {
            submit()
        }
        // Returns true for every item id, so any selection is treated as handled here.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the delegated binding once into a local that all the listeners below capture.
        val binding = binding
        binding.currentPassword.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Editing the current password clears only that field's error.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                with(binding.currentPassword) {
                    error = null
                    isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.newPassword.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Clears the errors on both new-password fields, because the length and match checks
            // in submit read both values.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                with(binding.newPassword) {
                    error = null
                    isErrorEnabled = false
                }
                with(binding.newPasswordRepeat) {
                    error = null
                    isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.newPasswordRepeat.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Clears the same two fields as the new-password watcher, since an edit here can fix a
            // TooShort or NotMatching error.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                with(binding.newPassword) {
                    error = null
                    isErrorEnabled = false
                }
                with(binding.newPasswordRepeat) {
                    error = null
                    isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Only the Done action submits and is consumed by returning true; for other actions it
        // returns false, so the default handling still runs.
        binding.newPasswordRepeat.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit()
                true
            } else {
                false
            }
        }

        binding.apply {
            // Supplies the layout's data-binding variables; lifecycleOwner lets the layout observe
            // these LiveData values.
            accountPassword = viewModel.accountPassword
            isSuccess = viewModel.isSuccess
            lifecycleOwner = viewLifecycleOwner
        }
        // Uses viewLifecycleOwner so the observer is removed when the view is destroyed but the
        // fragment lives on.
        viewModel.state.observe(viewLifecycleOwner, { state ->
            when (state) {
                PasswordEvent.Success -> findNavController().navigateUp()
                else -> {
                    binding.run {
                        // applyErrors runs with the binding as its receiver and gets the
                        // translation service for the messages.
                        applyErrors(state, getTranslation)
                    }
                }
            }
        })
    }

    private fun submit() {
        val binding = binding
        val currentPassword = binding.currentPassword.getString()
        val newPassword = binding.newPassword.getString()
        val newPasswordRepeat = binding.newPasswordRepeat.getString()
        // The typed current password is compared as a plain string with this value.
        val password = viewModel.login.password

        // The entered current password must equal the one of the logged in user
        val currentPasswordValidation: ValidatedNel<CurrentPasswordError, CurrentPasswordValue> = when {
            // Blank is checked before the comparison, so an empty entry gives Blank rather than
            // Incorrect; after this branch the value is known to be non-null.
            currentPassword.isNullOrBlank() -> CurrentPasswordError.Blank.invalidNel()
            currentPassword != password -> CurrentPasswordError.Incorrect.invalidNel()
            else -> CurrentPasswordValue(currentPassword).validNel()
        }
        val currentPasswordStatus: ValidatedNel<ValidationStatus, CurrentPasswordValue> =
            currentPasswordValidation.mapLeft { errors ->
                errors.map { error ->
                    when (error) {
                        CurrentPasswordError.Blank -> ValidationStatus.CurrentPasswordMissing
                        CurrentPasswordError.Incorrect -> ValidationStatus.CurrentPasswordIncorrect
                    }
                }
            }

        // The first matching branch wins, so each field yields at most one error. For example,
        // "abc" with repeat "abd" gives TooShort and never NotMatching, because the length check
        // comes first.
        val newPasswordValidation: ValidatedNel<NewPasswordError, NewPasswordValue> = when {
            newPassword.isNullOrBlank() -> NewPasswordError.Blank.invalidNel()
            newPasswordRepeat.isNullOrBlank() -> NewPasswordError.RepeatBlank.invalidNel()
            newPassword.length < 8 || newPasswordRepeat.length < 8 -> NewPasswordError.TooShort.invalidNel()
            newPassword != newPasswordRepeat -> NewPasswordError.NotMatching.invalidNel()
            // The three rules are checked on newPassword only, since by this point it equals
            // newPasswordRepeat.
            !NewPasswordValue.firstRule.matches(newPassword) -> NewPasswordError.FirstRuleBroken.invalidNel()
            !NewPasswordValue.secondRule.matches(newPassword) -> NewPasswordError.SecondRuleBroken.invalidNel()
            !NewPasswordValue.thirdRule.matches(newPassword) -> NewPasswordError.ThirdRuleBroken.invalidNel()
            else -> NewPasswordValue(newPassword).validNel()
        }
        // Only NotMatching keeps its own status. Blank, RepeatBlank, TooShort and the three rule
        // errors all become NewPasswordInvalid.
        val newPasswordStatus: ValidatedNel<ValidationStatus, NewPasswordValue> =
            newPasswordValidation.mapLeft { errors ->
                errors.map { error ->
                    if (error == NewPasswordError.NotMatching) {
                        ValidationStatus.PasswordsDoNotMatch
                    } else {
                        ValidationStatus.NewPasswordInvalid
                    }
                }
            }

        // Collects the errors of both fields instead of stopping at the first one
        val values = currentPasswordStatus.zip(Semigroup.nonEmptyList(), newPasswordStatus) { currentValue, newValue ->
            currentValue to newValue
        }

        // When Invalid, the value is a non-empty list with at most two statuses, one per field.
        if (values is Validated.Invalid) {
            // With DROP_OLDEST overflow, tryEmit does not fail; it replaces the buffered event
            // instead.
            viewModel.events.tryEmit(PasswordEvent.ValidationFailed(values.value))
        } else {
            // Validated is either Valid or Invalid, so this branch always holds a Valid pair of
            // current and new values.
            val validRawValues = (values as Validated.Valid).value
            viewModel.events.tryEmit(
                PasswordEvent.ChangePassword(
                    currentPassword = validRawValues.component1().value,
                    newPassword = validRawValues.component2().value
                )
            )
        }
    }
}
