package com.selvozo.crow.home.people.contacts.contact.add

import addcontact.PhoneTypeSelected
import addcontact.SelectPhoneTypeDirections
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.selvozo.crow.dialog.countrycode.CountryCodePickerDialog
import com.selvozo.crow.home.people.models.OpenMode
import com.selvozo.crow.home.people.models.SelectedPhoneType
import contacts.ContactsViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.AddContactDialogBinding
import dialogs.makeFullScreen
import extensions.getErrorMessageId
import extensions.initFragment
import styling.applySnackbarStyle
import extensions.onTextChanged
import app.tracking.TrackingListener as Tracker
import translation.GetTranslation
import javax.inject.Inject

/**
 * A BottomSheet fragment for adding a new contact.
 * This fragment handles the UI for inputting contact details such as name
 * and phone numbers.
 *
 * Key functionalities:
 * - Displays a form for entering contact details.
 * - Allows the user to add multiple phone numbers and their types.
 * - Uses BottomSheetDialogFragment to display the form in a panel from the bottom of the screen.
 */
@AndroidEntryPoint
class AddContactDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var addContactViewModelFactory: AddContactViewModel.Factory

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var getTranslation: GetTranslation

    // Shared with the other screens of the navigation graph
    private val sharedViewModel: ContactsViewModel by hiltNavGraphViewModels(2131296634)

    /**
     * Built lazily, so the shared view model is first read when this property is first used in
     * onViewCreated, once the fragment sits in the navigation graph. The contact list and loading
     * flag passed here come from that graph-scoped view model.
     */
    private val addContactViewModel: AddContactViewModel by viewModels {
        AddContactViewModelProviderFactory(
            addContactViewModelFactory,
            sharedViewModel.contactPersons,
            sharedViewModel.isLoadingContacts,
        )
    }

    private lateinit var binding: AddContactDialogBinding

    override fun getTheme() = 2132017981
    /**
     * The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog. Full screen is
     * applied here, before the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            makeFullScreen()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment and pass it to the binding
        binding = AddContactDialogBinding.inflate(inflater, container, false)
        // The binding is assigned only here. Reading it before onCreateView throws, because it is
        // lateinit.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initFragment(this)
        binding.apply {
            // Setting the lifecycle owner lets the layout's binding expressions follow LiveData
            // from the view model.
            viewModel = addContactViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        addContactViewModel.apply {
            // Observed with the view lifecycle owner, so state changes are dropped while the view
            // is destroyed and handled again once a new view observes.
            addContactViewModel.state.asLiveData(lifecycleScope.coroutineContext)
                .observe(viewLifecycleOwner) { addContactState ->
                    when (addContactState) {
                        AddContactState.GeneralError -> {
                            showSnackbar(
                                args = arrayOf(),
                                messageId = 2131953168
                            )
                        }
                        is AddContactState.SmsError -> {
                            // show error
                            val errorMessageId =
                                getErrorMessageId(addContactState.error)

                            showSnackbar(
                                args = arrayOf(),
                                messageId = errorMessageId
                            )
                        }

                        is AddContactState.ContactAdded -> {
                            // The shared list is refreshed before leaving, so the screens that
                            // share the graph view model are asked to reload after the new contact
                            // is saved.
                            sharedViewModel.refreshContacts()
                            // Alert the user that the contact was added,
                            AlertDialog.Builder(context)
                                .setTitle(getTranslation.getString(2131952076))
                                .setMessage(
                                    getTranslation.getStringWithArgs(
                                        arrayOf<Any?>(addContactState.contact.name),
                                        2131952077
                                    )
                                )
                                .setNeutralButton(getTranslation.getString(2131951727), null)
                                .show()

                            // The confirmation dialog is shown before this pop; it is built on the
                            // fragment's context, not on this sheet's views.
                            navigateBack()
                        }

                        is AddContactState.FieldError -> {
                            // show error
                            showSnackbar(
                                args = arrayOf(addContactState.formatArg),
                                messageId = addContactState.field.messageId
                            )
                        }
                    }
                }
        }


        // Set the onClick listeners for the close and back buttons
        binding.addContactClose.setOnClickListener {
            navigateBack()
        }
        binding.addContactBack.setOnClickListener {
            // Close and back both just pop this screen. Any text typed is not kept.
            navigateBack()
        }
        // Set the text watcher for the first name and last name fields
        binding.addContactFirstName.onTextChanged(addContactViewModel::setFirstName)

        binding.addContactLastName.onTextChanged(addContactViewModel::setLastName)
        // Handle clicks on a phone type item by passing the selected type to the [addContactViewModel]
        binding.addContactPhoneTypes.phoneTypeList.setOnItemClick {
            addContactViewModel.onEvent(PhoneTypeSelected(it.type))
        }

        // Navigate to the phone type screen when the [addContactViewModel] emits new phone type states
        addContactViewModel.phoneTypeStates.observe(viewLifecycleOwner) {
            val action = SelectPhoneTypeDirections(it)
            findNavController().navigate(action)
        }

        // Handle the phone type chosen on the phone type screen by adding a new phone number
        // or editing an existing phone number in the [addContactViewModel]
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            // The phone type screen returns its choice through this entry's saved state handle.
            // Observing it with the view lifecycle owner delivers the result when this screen is
            // visible again.
            it.c<SelectedPhoneType>().observe(viewLifecycleOwner) { selectedPhoneType ->
                when (selectedPhoneType.openMode) {
                    OpenMode.ADDING -> {
                        addContactViewModel.addNewPhoneAndReset(selectedPhone = selectedPhoneType.selectedPhone)
                    }

                    OpenMode.EDITING -> {
                        // An edit with no index is ignored, so no phone number changes.
                        selectedPhoneType.index?.let { index ->
                            addContactViewModel.editAndSavePhoneNumber(
                                index = index,
                                selectedPhone = selectedPhoneType.selectedPhone
                            )
                        }
                    }
                    // We don't need to do anything in the default case.
                    else -> {}
                }
            }
        }

        // Show the country code picker when the [addContactViewModel] requests it
        addContactViewModel.showCountryCodePicker.observe(viewLifecycleOwner) { id ->
            CountryCodePickerDialog.show(
                CountryCodeSelectedListener(this, id),
                this
            )
        }
    }
    /**
     * The args are spread into the formatted string. An empty array gives a message with no format
     * arguments.
     */
    private fun showSnackbar(args: Array<out Any?>, messageId: Int) {
        Snackbar.make(
            binding.addContactCoordinator,
            getTranslation.getFormattedString(*args, id = messageId),
            Snackbar.LENGTH_LONG
        ).apply {
            // The style is applied before show, so the snackbar is never visible unstyled.
            applySnackbarStyle(this)
        }.show()

    }

    private fun navigateBack() {
        findNavController().r()
    }



}
