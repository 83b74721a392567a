/*
 * Shows a bottom-sheet dialog for editing a permanent user's name, surname, phone and four switch
 * options, backed by a view model built for the user id from the navigation args. onViewCreated
 * wires both directions: view-model LiveData drives progress, error, field and button states,
 * while clicks, text, focus and switch changes go to view-model handlers. A save runs in two
 * steps: savingEvent disables OK and Cancel and shows progress, then saveResultEvent either closes
 * the dialog or restores those controls. onCreateDialog sizes the sheet's behavior using the full
 * display height.
 */
package com.selvozo.crow.home.people.permanent.edit

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selvozo.crow.R
import com.selvozo.view.PhoneNumberInputView
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import databinding.PermanentEditUserBinding
import dialogs.setUpDialog
import javax.inject.Inject
import keyboard.hideKeyboardOnTouch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import people.PeopleComponent
import people.PeopleComponentHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseDialogFragment
import permanentedit.PermanentEditUserArgs
import reactivecircus.flowbinding.android.view.clicks
import textinput.bindInput
import com.selvozo.services.TranslationService
import viewmodel.PermanentEditUserViewModel
import viewmodel.PermanentEditUserViewModelFactory

@AndroidEntryPoint
class PermanentEditUserDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var permanentUsersViewModelFactory: PermanentEditUserViewModel.Factory

    @Inject
    lateinit var getTranslation: TranslationService

    @Inject
    lateinit var peopleComponentHandler: PeopleComponentHandler

    private val userArgs: PermanentEditUserArgs by navArgs()
    /**
     * The factory lambda runs lazily on first access of viewModel, so userArgs and the injected
     * fields are read then, in onViewCreated, after Hilt has injected them. It also passes the
     * cached people repository from the PeopleComponent entry point.
     */
    private val viewModel: PermanentEditUserViewModel by viewModels {
        PermanentEditUserViewModelFactory(
            permanentUsersViewModelFactory, userArgs.userId,
            EntryPoints.get(peopleComponentHandler, PeopleComponent::class.java).peopleViewModelCachedRepository()
        )
    }

    /**
     * Assigned in onCreateView, so the overrides below and onViewCreated rely on the view having
     * been created first.
     */
    private lateinit var binding: PermanentEditUserBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PermanentEditUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Besides calling super, this override only disables the name and surname fields; e0
     * re-enables them.
     */
    override fun b0() {
        super.b0()
        binding.name.isEnabled = false
        binding.surname.isEnabled = false
    }

    override fun e0() {
        super.e0()
        binding.name.isEnabled = true
        binding.surname.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpDialog()

        binding.content.hideKeyboardOnTouch()

        // Reads the payload with getData rather than getIfNotHandled, then sets the progress and
        // error views from isLoading and hasError.
        viewModel.loadingState.observe(viewLifecycleOwner) { event ->
            event?.getData()?.run {
                binding.changeUserDetailsProgress.isInvisible = !isLoading
                binding.changeUserDetailsError.isInvisible = !hasError
            }
        }

        viewModel.userState.observe(viewLifecycleOwner) { state ->
            state?.run {
                // Overwrites the name and surname text with the view model's values each time
                // userState emits.
                binding.name.editText?.setText(name)
                binding.surname.editText?.setText(surname)
                binding.phoneNumber.phone = phone
                binding.changeName.isVisible = isChangeNameAllowed
            }
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            event?.getIfNotHandled()?.let { direction ->
                binding.phoneNumber.clearFocus()
                findNavController().navigate(direction)
            }
        }

        viewModel.savingEvent.observe(viewLifecycleOwner) { event ->
            event?.getIfNotHandled()?.run {
                // First step of a save: OK and Cancel are locked and progress shown until
                // saveResultEvent arrives.
                binding.ok.isEnabled = false
                binding.cancel.isEnabled = false
                binding.okProgress.isVisible = true
            }
        }

        viewModel.phoneInputState.observe(viewLifecycleOwner) { state ->
            state?.run {
                // If the error event was already handled, getIfNotHandled gives null, so the text
                // is cleared and the next line hides the view. For example, a non-blank message
                // shows; null or spaces hides it.
                binding.phoneNumberError.text = phoneInputState.phoneNumberErrorEvent.getIfNotHandled()
                binding.phoneNumberError.isVisible = binding.phoneNumberError.text.isNullOrBlank().not()
            }
        }

        binding.phoneNumber.numberChanges.observe(viewLifecycleOwner) { viewModel.onNumberChanged(it) }

        binding.phoneNumber.setOnEvent {
            // Only the scroll-down event is handled; it hides both the progress and the error
            // views.
            if (it == PhoneNumberInputView.EVENT_PHONE_SCROLL_DOWN) {
                binding.changeUserDetailsProgress.isInvisible = true
                binding.changeUserDetailsError.isInvisible = true
            }
        }

        viewModel.saveResultEvent.observe(viewLifecycleOwner) { event ->
            event?.getIfNotHandled()?.run {
                binding.phoneNumber.isEnabled = true
                // On success the dialog is popped. On failure this reverses what savingEvent did
                // and shows the error view only if hasError is set.
                if (isSuccess) findNavController().popBackStack()
                else {
                    binding.ok.isEnabled = true
                    binding.cancel.isEnabled = true
                    binding.okProgress.isVisible = false
                    binding.changeUserDetailsError.isInvisible = !hasError
                }
            }
        }

        // debounce only emits after 400 ms with no further click, so a burst of taps triggers one
        // onChangeNameClicked, 400 ms after the last tap. The flow stops with the view lifecycle
        // scope.
        binding.changeName.clicks()
            .debounce(400L)
            .onEach { viewModel.onChangeNameClicked() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Binds the name field to nameInput and forwards text and focus changes. The lifecycle
        // owner is looked up from the field's own view tree.
        binding.name.bindInput(
            viewModel.nameInput,
            { viewModel.onNameChanged(it) },
            { hasFocus -> viewModel.onNameFocusChanged(hasFocus) },
            binding.name.findViewTreeLifecycleOwner()
        )

        binding.surname.bindInput(
            viewModel.surnameInput,
            { viewModel.onSurnameChanged(it) },
            { hasFocus -> viewModel.onSurnameFocusChanged(hasFocus) },
            binding.surname.findViewTreeLifecycleOwner()
        )

        // Each option row has two inputs: a click on the row root and a checked change on its
        // switch, and each goes to its own view-model handler.
        binding.hasLivingPlaceOnly.root.setOnClickListener {
            viewModel.onLivingPlaceClicked()
        }

        binding.hasLivingPlaceOnly.switchButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onLivingPlaceCheckedChanged(isChecked)
        }

        binding.hasBusinessPlaceOnly.root.setOnClickListener {
            viewModel.onBusinessPlaceClicked()
        }

        binding.hasBusinessPlaceOnly.switchButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onBusinessPlaceCheckedChanged(isChecked)
        }

        binding.hasLiveWithPadlockOnFrontdoor.root.setOnClickListener {
            viewModel.onLiveWithPadlockOnFrontdoorClicked()
        }

        binding.hasLiveWithPadlockOnFrontdoor.switchButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onLiveWithPadlockOnFrontdoorCheckedChanged(isChecked)
        }

        binding.additionalOption.root.setOnClickListener {
            viewModel.onAdditionalOptionClicked()
        }

        binding.additionalOption.switchButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAdditionalOptionCheckedChanged(isChecked)
        }

        // The alert is visible only when the text is neither null nor empty.
        viewModel.alertText.observe(viewLifecycleOwner) {
            binding.alert.text = it
            binding.alert.isVisible = !it.isNullOrEmpty()
        }

        binding.deleteAccountButton.clicks()
            .debounce(400L)
            .onEach { viewModel.onDeleteAccountClicked() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Any emission clears the error shown on both name and surname, whatever value it carries.
        viewModel.clearErrorsEvent.observe(viewLifecycleOwner) {
            binding.name.error = null
            binding.surname.error = null
        }

        // Data binding gets the view model's uiState, and lifecycleOwner lets the layout's
        // LiveData expressions update with the view lifecycle.
        binding.viewModel = viewModel.uiState
        binding.lifecycleOwner = viewLifecycleOwner
    }

    // Style resource id of the dialog theme
    override fun getTheme(): Int = R.style.contact_steps_fragment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        // Uses the height of the whole display from system resources, not the height of this
        // window.
        val height = Resources.getSystem().displayMetrics.heightPixels
        behavior.g0 = true
        behavior.H(height)
        behavior.I(3)
        behavior.G(false)
        behavior.h0 = true
        return dialog
    }
}
