/*
 * Shows a multi-step contact add or edit flow inside a dialog fragment whose whole UI is a Compose
 * tree. The `steps` navigation argument picks the add or edition renderer, and each renderer
 * follows `contactDetail` state from the fragment-scoped `ContactDetailViewModel` and sends user
 * actions back to it. Each terminal step posts a `ContactEvent` carrying the contact's full name
 * to the activity-scoped `SharedViewModel`, then calls `r()` on the nav controller.
 */
package com.selvozo.crow.home.jupiterpeople.contact.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.branding.Branding
import com.selvozo.crow.home.jupiterpeople.common.model.fullName
import com.selvozo.crow.home.jupiterpeople.contact.model.Steps
import contactdetail.ContactBaseFragment
import contactdetail.ContactGroupStep
import contactdetail.ContactNameStep
import contactdetail.ContactOverview
import contactdetail.ContactPhoneStep
import contactdetail.JupiterContactDetailFragmentArgs
import javax.inject.Inject
import routing.Router
import shared.ContactEvent
import shared.SharedViewModel
import theme.ThemeHost
import com.selvozo.services.TranslationService

class JupiterContactDetailFragment : ContactBaseFragment() {

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var branding: Branding

    /**
     * Fragment-scoped, so its state survives configuration changes but is separate from the
     * activity-wide `sharedViewModel`.
     */
    private val viewModel: ContactDetailViewModel by viewModels(extrasProducer = { defaultViewModelCreationExtras })
    /**
     * Parsed lazily on first read, which happens inside `setContent`; a fragment created without
     * an arguments bundle throws `IllegalStateException` at that point.
     */
    private val args: JupiterContactDetailFragmentArgs by
        NavArgsLazy(JupiterContactDetailFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }
    /**
     * Activity scope lets the posted event outlive this fragment once the terminal steps call
     * `r()`.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    // Style resource used for this dialog
    override fun getTheme(): Int {
        return 2132083009
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Tied to the fragment's own lifecycle rather than the view's, so the composition is
            // disposed only when the fragment is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                // The injected fields are read here, so injection must finish before
                // `onCreateView` runs.
                ThemeHost(translationService, branding) {
                    // The step comes from the navigation arguments, not from view model state, so
                    // one fragment instance always renders the same branch.
                    when (val steps = args.steps) {
                        is Steps.AddSteps -> renderAddSteps(steps)
                        is Steps.EditionSteps -> renderEditionSteps(steps)
                    }
                }
            }
        }
    }

    @Composable
    private fun renderAddSteps(steps: Steps.AddSteps) {
        // Collected only while the lifecycle is at least STARTED; each new value recomposes the
        // active step.
        val contactDetail by viewModel.contactDetail.collectAsStateWithLifecycle()

        when (steps) {
            // From this step, going back calls `r()` on the nav controller directly rather than
            // `viewModel.previousStep`.
            Steps.AddSteps.Name -> {
                ContactNameStep(
                    userName = contactDetail.userName,
                    onUserNameChange = { viewModel.updateUserName(it) },
                    onPrevious = { findNavController().r() },
                    onFinalStep = viewModel::nextStep,
                    null
                )
            }
            Steps.AddSteps.Done -> {
                // Keyed on `Unit`, so it runs once per entry into this branch, and recompositions
                // caused by `contactDetail` changes do not send the event again.
                LaunchedEffect(Unit) {
                    sharedViewModel.sendEvent(ContactEvent.Added(contactDetail.userName.fullName()))
                    findNavController().r()
                }
            }
            Steps.AddSteps.PhoneNumber -> {
                // Moving forward goes through `nextIfValidPhone`, and any edit to the phone list
                // clears the current errors.
                ContactPhoneStep(
                    contactDetailModel = contactDetail,
                    onPreviousStep = viewModel::previousStep,
                    onNextStep = viewModel::nextIfValidPhone,
                    onClickAddPhone = viewModel::addNewPhone,
                    onPhonesChange = viewModel::cleanErrors,
                    onRenderPhoneList = { viewModel.updatePhone(it) }
                )
            }
            Steps.AddSteps.SelectContactGroup -> {
                ContactGroupStep(
                    contactDetailModel = contactDetail,
                    onPickContactGroup = { viewModel.selectGroup(it) },
                    onPreviousStep = viewModel::previousStep,
                    onFinalStep = { viewModel.nextStep() },
                    onClearErrors = viewModel::cleanErrors,
                    null
                )
            }
        }
    }

    @Composable
    private fun renderEditionSteps(steps: Steps.EditionSteps) {
        val contactDetail by viewModel.contactDetail.collectAsStateWithLifecycle()
        // Only the overview branch reads this flag.
        val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
        when (steps) {
            // These finishing branches use the same single-run effect as the add flow's `Done`,
            // differing only in the event type they send.
            Steps.EditionSteps.DeleteDone -> {
                LaunchedEffect(Unit) {
                    sharedViewModel.sendEvent(ContactEvent.Deleted(contactDetail.userName.fullName()))
                    findNavController().r()
                }
            }
            Steps.EditionSteps.EditDone -> {
                LaunchedEffect(Unit) {
                    sharedViewModel.sendEvent(ContactEvent.Edited(contactDetail.userName.fullName()))
                    findNavController().r()
                }
            }
            Steps.EditionSteps.Overview -> {
                // Each edit callback hands control back to the view model, which decides what
                // comes next.
                ContactOverview(
                    contactDetailModel = contactDetail,
                    isLoading = isLoading,
                    onClickAddPhone = viewModel::addNewPhone,
                    onClickEditContact = { viewModel.showPhone(it) },
                    onClickEditAnyPhone = { viewModel.editPhone() },
                    onClickEditAnyOther = { viewModel.editOther() },
                    onClickSendToAnyAddress = { viewModel.editAddress() },
                    onClearAlerts = viewModel::cleanAlerts,
                    onClearErrors = viewModel::cleanErrors,
                    null
                )
            }
        }
    }
}
