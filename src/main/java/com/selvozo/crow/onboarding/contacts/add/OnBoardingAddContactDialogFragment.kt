package com.selvozo.crow.onboarding.contacts.add

import addcontact.AddContactDialogArgs
import addcontact.HiltBottomSheetDialogFragment
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import bottomsheet.setDraggable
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
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: AddContactBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var getTranslation: RealTranslationService

    private val navArgs: AddContactDialogArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: OnBoardingAddContactViewModel.Factory

    private val viewModel: OnBoardingAddContactViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        matchParentHeight()

        binding.apply {
            with(viewModel) {
                setupTextFieldValidation(name, nameValidation, { text -> updateName(text) }) { error ->
                    getTranslation.get(error)
                }
                setupTextFieldValidation(surname, surnameValidation, { text -> updateSurname(text) }) { error ->
                    getTranslation.get(error)
                }

                prefix.observe(viewLifecycleOwner, Observer { phonePrefix ->
                    phonePrefixTextView.text = phonePrefix
                })

                phoneNumberInput.numberChanges.observe(
                    viewLifecycleOwner,
                    Observer(this::updatePhoneNumber)
                )

                // When the phone input signals its event, focus leaves the number field and moves
                // to the name field.
                phoneNumberInput.setOnEvent {
                    phoneNumberInput.clearFocus()
                    name.requestFocus()
                }

                // Focus is cleared before the result is shown, so the validation message replaces
                // any in-progress editing state.
                phoneValidation.observe(
                    viewLifecycleOwner,
                    Observer { result ->
                        phoneNumberInput.clearFocus()
                        phoneNumberInput.handlePhoneNumberValidated(result, getTranslation)
                    }
                )

                // Buttons
                addButton.setOnClickListener {
                    tryToAddContact()
                }

                cancelButton.setOnClickListener {
                    dismiss()
                }

                groupPickerLayout.contactGroupPicker.apply {
                    setOnItemClick { group -> onGroupSelected(group) }
                    setRoleEnabled { true }
                }

                // InvalidData keeps the sheet open and adds no message here; only Success
                // dismisses it.
                events.observe(viewLifecycleOwner, Observer { event ->
                    when (event) {
                        is AddContactResult.Success -> {
                            dismiss()
                        }
                        is AddContactResult.InvalidData -> Unit
                        is AddContactResult.Failed -> {
                            // The API error is translated and shown on the phone field, then focus
                            // returns to the name field.
                            phoneNumberInput.showError(getTranslation.get(event.error.apiError))
                            name.requestFocus()
                        }
                        else -> Unit
                    }
                })
            }
        }
        // Layout expressions read the view model, and the lifecycle owner lets them observe
        // LiveData; using viewLifecycleOwner stops those updates with the view.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the bottom-sheet base class builds a BottomSheetDialog; any other
        // dialog type throws here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Dragging is off, so the sheet cannot be swiped away.
        dialog.setDraggable(false)
        return dialog
    }
}
