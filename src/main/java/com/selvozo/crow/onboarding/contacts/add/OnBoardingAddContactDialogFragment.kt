/*
 * Shows a non-draggable bottom sheet for adding a contact during onboarding, with name, surname,
 * phone and role inputs. Each input change becomes an AddContactAction sent to the view model. The
 * view model's validation and prefix LiveData are observed back into the fields. The add button
 * first collects an SMS code and only then sends the code as an action. The view model's events
 * are handed to ActionDispatcher, and all observers are bound to the view lifecycle.
 */
package com.selvozo.crow.onboarding.contacts.add

import addcontact.OnBoardingAddContactDialogFragmentArgs as AddContactDialogArgs
import addcontact.ActionDispatcher
import addcontact.ContactErrorsHandler
import addcontact.HiltBottomSheetDialogFragment
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.map
import app.account.validation.ValidationOutcome
import com.selvozo.models.people.ContactPersonDto
import localization.StringProvider
import smscode.showSmsCodeDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selvozo.crow.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AddContactBinding
import app.media.matchParentHeight
import javax.inject.Inject
import app.localstore.RealTranslationService
import app.flow.update.setupTextFieldValidation

@AndroidEntryPoint
class OnBoardingAddContactDialogFragment : HiltBottomSheetDialogFragment() {

    override fun getTheme() = R.style.RoundedBottomSheetDialog

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws on the null assertion.
     */
    private var _binding: AddContactBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var getTranslation: RealTranslationService

    val translation: StringProvider get() = getTranslation

    val navArgs: AddContactDialogArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: OnBoardingAddContactViewModel.Factory

    /**
     * The starting role is the first permitted type from the navigation arguments, so an empty
     * canAddTypes list falls back to PERMANENT.
     */
    private val viewModel: OnBoardingAddContactViewModel by viewModels {
        RoleViewModelFactory(viewModelFactory, navArgs.canAddTypes.firstOrNull() ?: ContactPersonDto.Type.PERMANENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.on_boarding_add_contact_dialog_fragment, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        matchParentHeight()

        binding.apply {
            with(viewModel) {
                // Validation is reduced to its left value, or an empty string when there is none;
                // null text is sent as an empty name.
                this@apply.name.setupTextFieldValidation(nameValidation.map { it.leftOrNull().orEmpty() }, { text -> onAction(AddContactAction.NameEntered(text.orEmpty())) }) { error ->
                    validationText(error)
                }
                this@apply.surname.setupTextFieldValidation(surnameValidation.map { it.leftOrNull().orEmpty() }, { text -> onAction(AddContactAction.SurnameEntered(text.orEmpty())) }) { error ->
                    validationText(error)
                }

                // A failed prefix result clears the prefix label, because getOrNull yields null.
                prefix.observe(viewLifecycleOwner, Observer { phonePrefix ->
                    phonePrefixTextView.text = phonePrefix.getOrNull()?.value
                })

                // Every number change sends both the country code and the local number, so the
                // view model always has the full phone number.
                phoneNumberInput.numberChanges.observe(
                    viewLifecycleOwner,
                    Observer { phone -> onAction(AddContactAction.PhoneEntered(phone.countryCode, phone.number)) }
                )

                // When the phone input raises its event, focus moves on to the name field.
                phoneNumberInput.onEvent = {
                    phoneNumberInput.clearFocus()
                    this@apply.name.requestFocus()
                }

                phoneValidation.observe(
                    viewLifecycleOwner,
                    Observer { result ->
                        phoneNumberInput.clearFocus()
                        // A left result is passed to ContactErrorsHandler with this binding and
                        // fragment; a right result clears the phone error.
                        result.fold({ ContactErrorsHandler(this@apply, this@OnBoardingAddContactDialogFragment)(it) }, { phoneNumberInput.setError(null) })
                    }
                )

                // Buttons
                addButton.setOnClickListener {
                    // Only the SMS code dialog's result triggers the add action.
                    showSmsCodeDialog(onResult = { onAction(AddContactAction.SmsCodeEntered(it)) })
                }

                cancelButton.setOnClickListener {
                    dismiss()
                }

                contactGroupPicker.picker.apply {
                    onItemClick = { group -> onAction(AddContactAction.RoleSelected(group.role)) }
                    // Picker roles outside canAddTypes are reported as disabled.
                    roleEnabled = { type -> type in navArgs.canAddTypes }
                }

                // Failed and InvalidData show a snackbar; Success reports to the opener and closes the sheet.
                events.observe(viewLifecycleOwner, Observer { event ->
                    ActionDispatcher(0, this@OnBoardingAddContactDialogFragment, this@apply).invoke(event)
                })
            }
        }
        binding.viewModel = viewModel
        // Gives the data-bound layout a lifecycle so its LiveData expressions update while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Turns off dragging so the sheet cannot be swiped closed.
        dialog.behavior.isDraggable = false
        return dialog
    }

    /**
     * Maps a validation outcome to the text shown under a field; Valid maps to an empty string.
     */
    private fun validationText(error: ValidationOutcome): String = when (error) {
        ValidationOutcome.Valid -> ""
    }
}
