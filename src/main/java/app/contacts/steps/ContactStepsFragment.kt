/*
 * Runs a multi-step flow for adding or editing a contact inside a Compose view. The current step
 * is mapped to a screen, and each screen's callbacks go to the fragment-scoped contactViewModel,
 * which holds the contact detail state and moves between steps. The end steps (Done, EditDone,
 * DeleteDone) pass the result to the activity-scoped saveViewModel and then dismiss the screen.
 * Both render functions collect contactDetailState, so every screen reads the latest state on
 * recomposition.
 */
package app.contacts.steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.branding.Branding
import app.contacts.compose.AddContactGroupView
import app.contacts.compose.ContactDetailContent
import app.contacts.compose.ContactDetailScreen
import app.contacts.compose.UserNameScreen
import app.localstore.RealTranslationService
import app.onboarding.OnboardingContactDetailViewModel
import app.onboarding.OnboardingViewModel
import app.panel.ui.PanelThemeWithDefaults
import app.tracking.TrackingListener
import app.ui.ActiveScreen
import app.panel.ui.AppTheme
import com.selvozo.domain.people.model.Changes
import com.selvozo.ui.people.contacts.model.ContactStepsUiModel
import com.selvozo.ui.people.permanent.common.model.fullName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.selvozo.R

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so they are set before
 * onCreateView reads them.
 */
@AndroidEntryPoint
internal class ContactStepsFragment : ActiveScreen() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var navigator: TrackingListener

    @Inject
    lateinit var branding: Branding

    /**
     * Scoped to the hosting activity, so the updateContacts result outlives this fragment after
     * dismiss.
     */
    private val saveViewModel: OnboardingViewModel by activityViewModels()
    /**
     * Scoped to this fragment; defaultViewModelCreationExtras gives the view model the fragment's
     * default creation extras, which carry its arguments.
     */
    val contactViewModel by viewModels<OnboardingContactDetailViewModel>(
        extrasProducer = { defaultViewModelCreationExtras }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's own lifecycle, not its view lifecycle, so the
            // composition lives until the fragment is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                PanelThemeWithDefaults(
                    translationService = translationService,
                    branding = branding,
                ) {
                    // The content object receives this fragment so it can reach the fragment's
                    // members.
                    ContactStepsContent(this@ContactStepsFragment).content(AppTheme)
                }
            }
        }
    }

    @Composable
    fun renderAddSteps(addSteps: ContactStepsUiModel.AddSteps) {
        val contactDetailState by contactViewModel.contactDetailState.collectAsState()
        when (addSteps) {
            // This is the first add step, so back dismisses the whole flow instead of calling
            // previousStep.
            ContactStepsUiModel.AddSteps.Name -> {
                AppTheme.UserNameScreen(
                    userName = contactDetailState.userName,
                    onClick = contactViewModel::nextStep,
                    onBack = { dismiss() },
                    onUserNameChange = { contactViewModel.updateContactDetail(userName = it) }
                )
            }

            // Moving forward goes through nextIfValidPhone rather than nextStep, and onClearErrors
            // is wired to previousStep.
            ContactStepsUiModel.AddSteps.PhoneNumber -> {
                ContactDetailContent(
                    contact = contactDetailState,
                    onClearErrors = contactViewModel::previousStep,
                    onRequestClose = contactViewModel::nextIfValidPhone,
                    addNewPhone = contactViewModel::fillMissingPhoneNumber,
                    cleanErrors = contactViewModel::clearError,
                    updateContact = { contactViewModel.updateContactDetail(phoneNumbers = it) }
                )
            }

            // The save is started here with saveAddContact, while the Done branch sends the
            // outcome on.
            ContactStepsUiModel.AddSteps.SelectContactGroup -> {
                ContactDetailScreen(
                    contact = contactDetailState,
                    updateContact = { contactViewModel.updateContactDetail(contactGroups = it.contactGroup) },
                    onPrevious = contactViewModel::previousStep,
                    onDo = contactViewModel::saveAddContact,
                    cleanErrors = contactViewModel::clearError
                )
            }

            ContactStepsUiModel.AddSteps.Done -> {
                // LaunchedEffect(Unit) runs once each time Done enters composition and is not
                // restarted on recomposition, so the contact update is sent once per arrival. It
                // passes the flow itself, along with the name as read when the effect starts.
                LaunchedEffect(Unit) {
                    saveViewModel.updateContacts(
                        contactViewModel.contactPersonsFlow,
                        contactDetailState.userName.fullName(),
                        Changes.INSERT
                    )

                    // Runs only after updateContacts returns, so the activity-scoped model has the
                    // change before the screen closes.
                    dismiss()
                }
            }
        }
    }

    @Composable
    fun renderEditionSteps(editionSteps: ContactStepsUiModel.EditionSteps) {
        val contactDetailState by contactViewModel.contactDetailState.collectAsState()
        // Drives canEdit, so the overview can offer editing only when the view model reports
        // changes.
        val hasChangesState by contactViewModel.isThereChanges.collectAsState()

        when (editionSteps) {
            ContactStepsUiModel.EditionSteps.Overview -> {
                AddContactGroupView(
                    contact = contactDetailState,
                    canEdit = hasChangesState,
                    onAddNewPhone = contactViewModel::fillMissingPhoneNumber,
                    updateContact = {
                        contactViewModel.updateContactDetail(it.userName, it.phoneNumbers, it.contactGroup)
                    },
                    onCancel = { dismiss() },
                    onSave = contactViewModel::saveEditContact,
                    onRemove = contactViewModel::removeContact,
                    cleanAlerts = contactViewModel::cleanAlerts,
                    cleanErrors = contactViewModel::clearError
                )
            }

            ContactStepsUiModel.EditionSteps.EditDone -> {
                // Same pattern as Done, tagged EDIT so the receiver treats it as a change to an
                // existing contact.
                LaunchedEffect(Unit) {
                    saveViewModel.updateContacts(
                        contactViewModel.contactPersonsFlow,
                        contactDetailState.userName.fullName(),
                        Changes.EDIT
                    )

                    dismiss()
                }
            }

            ContactStepsUiModel.EditionSteps.DeleteDone -> {
                // Same pattern, tagged DELETE; the name still comes from the detail state held
                // after removal.
                LaunchedEffect(Unit) {
                    saveViewModel.updateContacts(
                        contactViewModel.contactPersonsFlow,
                        contactDetailState.userName.fullName(),
                        Changes.DELETE
                    )

                    dismiss()
                }
            }
        }
    }

    /**
     * Supplies this screen's style resource in place of the base class's default.
     */
    override fun getTheme(): Int {
        return R.style.contact_steps_fragment
    }
}
