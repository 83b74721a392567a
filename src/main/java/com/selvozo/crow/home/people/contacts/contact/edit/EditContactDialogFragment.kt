/*
 * Shows a bottom-sheet dialog for editing one contact. Text edits and type picks are sent as
 * change events to EditContactViewModel, and its state stream decides what the dialog does next.
 * Error and message states show a translated snackbar. Done and Cancel report the contact id to
 * the shared ContactPersonsViewModel and then pop the dialog. The view model can also ask to open
 * the phone type list or the country code picker, and the chosen phone type comes back through the
 * current back-stack entry's saved state.
 */
package com.selvozo.crow.home.people.contacts.contact.edit

import analytics.DashboardAnalyticsContract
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
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.selvozo.crow.R
import com.selvozo.crow.dialog.countrycode.CountryCodePickerDialog
import com.selvozo.crow.home.people.models.OpenMode
import com.selvozo.crow.home.people.models.Phone
import com.selvozo.crow.home.people.models.PhoneState
import com.selvozo.crow.home.people.models.SelectedPhoneType
import contact.ActionEditContactDialogFragmentToPhoneTypeList
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseDialogFragment
import contact.ContactsTypeChange
import contact.EditContactDialogFragmentArgs
import contact.FirstNameChange
import contact.LastNameChange
import contacts.ContactPersonsViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ContactBinding
import dialog.setUpBottomSheet
import javax.inject.Inject
import com.selvozo.services.TranslationService
import ui.applyStyle
import util.setUpScreen
import util.toMessageId
import extensions.onTextChanged

@AndroidEntryPoint
class EditContactDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView. Reading it before then, for example from showMessage, throws because it
     * is lateinit.
     */
    private lateinit var binding: ContactBinding

    @Inject lateinit var getTranslation: TranslationService
    @Inject lateinit var analyticsHelper: DashboardAnalyticsContract
    @Inject lateinit var editContactViewModelFactory: EditContactViewModel.Factory

    /**
     * Read lazily from the fragment arguments. Both the contact id reported on Done or Cancel and
     * the models used to build the edit view model come from here.
     */
    private val args by navArgs<EditContactDialogFragmentArgs>()

    /**
     * Scoped to a navigation graph entry rather than to this fragment, so it outlives the dialog
     * and other screens in that graph see the updates made below.
     */
    private val contactPersonsViewModel: ContactPersonsViewModel by hiltNavGraphViewModels(2131296634)

    /**
     * Built from the navigation arguments through the injected factory. The view model is scoped
     * to this fragment and survives configuration changes.
     */
    private val editViewModel: EditContactViewModel by viewModels {
        EditContactViewModelProviderFactory(
            editContactViewModelFactory,
            args.contactUsersModel,
            args.contactUser
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpScreen()

        binding.also {
            it.viewModel = editViewModel
            it.typeStates = PhoneState.EMPTY_STATE
            // Lets the data-binding layout observe live data from the view model only while the
            // view exists.
            it.lifecycleOwner = viewLifecycleOwner
            it.closeDialog.setOnClickListener { closeScreen() }
            it.contactCallAction.setOnClickListener {}
            it.callMenuAction.setOnClickListener {}
            it.editContactFirstName.onTextChanged { name -> editViewModel.submit(FirstNameChange(name)) }
            it.editContactLastName.onTextChanged { name -> editViewModel.submit(LastNameChange(name)) }
            it.contactTypeLayout.typeSelector.setOnItemClick { item -> editViewModel.submit(ContactsTypeChange(item.type)) }
        }

        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        editViewModel.state.asLiveData(lifecycleScope.coroutineContext).observe(viewLifecycleOwner) { event ->
            when (event) {
                is State.Error -> {
                    showMessage(messageId = event.error.toMessageId())
                }
                State.Done -> {
                    // Done marks the contact as changed so the shared list refreshes it before the
                    // dialog closes.
                    contactPersonsViewModel.update(changed = args.contactId)
                    closeScreen()
                }
                State.Cancel -> {
                    // Cancel reports the contact as removed, not as unchanged.
                    contactPersonsViewModel.update(remove = args.contactId)
                    closeScreen()
                }
                is State.Message -> {
                    showMessage(event.args, messageId = event.message.messageId)
                }
            }
        }

        // Opens the phone type list
        editViewModel.openEditPhoneDialog.observe(viewLifecycleOwner) { states ->
            findNavController().navigate(ActionEditContactDialogFragmentToPhoneTypeList(states!!))
        }

        // Phone type chosen in the phone type list
        findNavController().currentBackStackEntry?.savedStateHandle?.c<SelectedPhoneType>()
            ?.observe(viewLifecycleOwner) { type ->
                when (type.openMode) {
                    // Adding appends a phone of the chosen type that has the view model's current
                    // country code and an empty number.
                    OpenMode.ADDING -> {
                        val phones = editViewModel.phones
                        phones.addPhone(type.selectedPhone, Phone(phones.countryCode, ""))
                    }

                    OpenMode.EDITING -> {
                        // Editing needs the row index. When the index is null, the result is
                        // ignored.
                        type.index?.let { index ->
                            editViewModel.phones.changeType(index, type.selectedPhone)
                        }
                    }

                    else -> Unit
                }
            }

        // Callback for country selection
        editViewModel.onOpenCountryCodePicker.observe(viewLifecycleOwner) { code ->
            CountryCodePickerDialog.show(CountryCodeArgs(this, code), this)
        }

    }

    override fun getTheme(): Int {
        // DialogFragment uses this theme when onCreateDialog builds the sheet.
        return R.style.SectorTheme_Dialog_BottomSheet_Contact
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setUpBottomSheet()
        }
    }

    private fun closeScreen() {
        findNavController().popBackStack()
    }

    /**
     * The args are spread into translate as values for the message text, and messageId selects
     * which text is used. The snackbar is attached to the dialog's own container and stays visible
     * for a long duration.
     */
    private fun showMessage(vararg args: Any?, messageId: Int) {
        val container = binding.snackbarContainer
        val message = getTranslation.translate(*args, id = messageId)
        val snackbar = Snackbar.make(container, message, Snackbar.LENGTH_LONG)
        snackbar.applyStyle()
        snackbar.show()
    }

}
