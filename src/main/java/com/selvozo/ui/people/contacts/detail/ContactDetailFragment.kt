/*
 * Runs a step-by-step flow to add or edit a contact, drawing one Compose screen for the current
 * step held in ContactDetailViewModel's state. The view model is built from navigation arguments.
 * The fragment collects its contactDetailState and picks the add or edition renderer by the step's
 * type. Save and delete are passed to showSmsCodeDialog rather than called directly. When a
 * terminal step (Done, EditDone, DeleteDone) is reached, the fragment reports an insert, edit or
 * delete event with the contact's full name to the activity-scoped people view model, then pops
 * the back stack.
 */
package com.selvozo.ui.people.contacts.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.branding.Branding
import com.selvozo.ui.people.contacts.model.ContactStepsUiModel
import com.selvozo.ui.people.permanent.common.model.fullName
import app.contacts.compose.ContactDetailFragmentArgs
import app.contacts.compose.ContactDetailFragmentBase
import app.contacts.compose.AddContactGroupView
import app.contacts.compose.ContactDetailContent
import app.contacts.compose.ContactDetailScreen
import app.contacts.compose.UserNameScreen
import app.panel.ui.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import theme.JupiterTheme
import contacts2.ContactChangeEvent
import contacts2.ContactActionListener
import people.viewmodel.tc.PeopleTcViewModel
import ui.people.viewmodel.PeopleViewModel
import app.tracking.TrackingListener
import app.localstore.RealTranslationService
import smscode.showSmsCodeDialog
import com.selvozo.R

@AndroidEntryPoint
class ContactDetailFragment : ContactDetailFragmentBase() {

    val navArgs: ContactDetailFragmentArgs by navArgs()
    /**
     * Hilt builds the view model through its Factory. The navigation arguments are read inside
     * extrasProducer, so they are taken only when the view model is first accessed, and in the
     * order contactsLeft, allContacts, indexToEdit, isLastInResident, isEditionMode.
     */
    val viewModel: ContactDetailViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<ContactDetailViewModel.Factory> { it.create(navArgs.contactsLeft, navArgs.allContacts, navArgs.indexToEdit, navArgs.isLastInResident, navArgs.isEditionMode) } }
    )

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var trackingUtil: TrackingListener

    @Inject
    lateinit var branding: Branding

    /**
     * People view model shared with the hosting activity; it is told about the
     * added, edited or deleted contact before this screen closes.
     */
    lateinit var peopleViewModel: Lazy<ContactActionListener>

    override fun getTheme(): Int = R.style.contact_steps_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This is set again each time the view is created: PeopleViewModel when isSasMode is
            // true, PeopleTcViewModel otherwise. Because it is a Lazy, the activity view model is
            // only resolved when a terminal step reads value. Reading the field before
            // onCreateView throws, since it is lateinit.
            peopleViewModel = if (navArgs.isSasMode) {
                activityViewModels<PeopleViewModel>()
            } else {
                activityViewModels<PeopleTcViewModel>()
            }
            // `lifecycle` here is the fragment's, so the composition is disposed when the fragment
            // is destroyed, not when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
            )
            setContent {
                JupiterTheme(translationService, branding) {
                    // Only the step decides which renderer runs. Each renderer collects the state
                    // again to get the full model it passes to its screens.
                    val step = viewModel.contactDetailState.collectAsState().value.step
                    when (step) {
                        is ContactStepsUiModel.AddSteps -> renderAddStep(step)
                        is ContactStepsUiModel.EditionSteps -> renderEditionStep(step)
                    }
                }
            }
        }
    }

    @Composable
    fun renderAddStep(steps: ContactStepsUiModel.AddSteps) {
        val uiModel by viewModel.contactDetailState.collectAsState()
        when (steps) {
            // On the Name step, back leaves the flow by popping this fragment, confirm moves to
            // the next step, and text changes are stored as aliasName.
            ContactStepsUiModel.AddSteps.Name -> {
                AppTheme.UserNameScreen(
                    uiModel.userName,
                    viewModel::nextStep,
                    { findNavController().popBackStack() },
                    { viewModel.updateDetails(aliasName = it) }
                )
            }

            ContactStepsUiModel.AddSteps.PhoneNumber -> {
                // Leaving this step first runs the duplicate-number check on the current model,
                // with nextStep passed as the action to run. onClearErrors is bound to
                // previousStep.
                ContactDetailContent(
                    contact = uiModel,
                    onClearErrors = viewModel::previousStep,
                    onRequestClose = { viewModel.checkDuplicateNumber(uiModel, viewModel::nextStep) },
                    addNewPhone = viewModel::addDefaultPhoneNumber,
                    cleanErrors = { viewModel.clearError() },
                    updateContact = { viewModel.updateDetails(phoneNumbers = it) }
                )
            }

            ContactStepsUiModel.AddSteps.SelectContactGroup -> {
                // Picking a group changes only contactGroup. Save goes through the SMS code dialog
                // with saveContact.
                ContactDetailScreen(
                    uiModel,
                    { viewModel.updateDetails(contactGroup = it.contactGroup) },
                    viewModel::previousStep,
                    { showSmsCodeDialog(viewModel::saveContact) },
                    { viewModel.clearError() }
                )
            }

            ContactStepsUiModel.AddSteps.Done -> {
                // LaunchedEffect(Unit) runs once each time the Done branch enters composition. The
                // listener is notified before the pop, so the event is sent while the fragment is
                // still on screen.
                LaunchedEffect(Unit) {
                    peopleViewModel.value.onAction(
                        ContactChangeEvent.InsertEvent(uiModel.userName.fullName())
                    )
                    findNavController().popBackStack()
                }
            }
        }
    }

    @Composable
    fun renderEditionStep(steps: ContactStepsUiModel.EditionSteps) {
        val uiModel by viewModel.contactDetailState.collectAsState()
        // isThereChanges is passed to AddContactGroupView in its loading position.
        val isLoading by viewModel.isThereChanges.collectAsState()
        when (steps) {
            ContactStepsUiModel.EditionSteps.Overview -> {
                // An edit writes back the name, phone numbers and group together. Save and delete
                // each go through the SMS code dialog.
                AddContactGroupView(
                    uiModel,
                    isLoading,
                    viewModel::addDefaultPhoneNumber,
                    { viewModel.updateDetails(it.userName, it.phoneNumbers, it.contactGroup) },
                    { findNavController().popBackStack() },
                    { showSmsCodeDialog(viewModel::saveContact) },
                    { showSmsCodeDialog(viewModel::deleteContact) },
                    { viewModel.cleanAlerts() },
                    { viewModel.clearError() }
                )
            }

            ContactStepsUiModel.EditionSteps.EditDone -> {
                // Same notify-then-pop order as Done, but with an edit event.
                LaunchedEffect(Unit) {
                    peopleViewModel.value.onAction(
                        ContactChangeEvent.EditEvent(uiModel.userName.fullName())
                    )
                    findNavController().popBackStack()
                }
            }

            ContactStepsUiModel.EditionSteps.DeleteDone -> {
                // Sends a delete event with the name from the last state held before closing.
                LaunchedEffect(Unit) {
                    peopleViewModel.value.onAction(
                        ContactChangeEvent.DeleteEvent(uiModel.userName.fullName())
                    )
                    findNavController().popBackStack()
                }
            }
        }
    }
}
