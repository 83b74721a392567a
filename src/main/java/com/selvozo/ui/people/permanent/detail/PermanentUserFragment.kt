/*
 * Hosts a Compose UI that shows either the edit flow for an existing permanent user or the
 * step-by-step flow for adding one. The choice depends on the state held by a fragment-scoped view
 * model, which is built from the navigation argument `user`. User input goes back to that view
 * model. Changes that touch the panel first pass a disarmed-panel check, then a password picker
 * whose SMS code is handed to a view model action. Every exit path asks the activity-scoped
 * PeopleViewModel to reload permanent users before navigating up. A key tag picked elsewhere comes
 * back through the back stack entry's saved state.
 */
package com.selvozo.ui.people.permanent.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import com.selvozo.ui.people.permanent.detail.model.fullName
import javax.inject.Inject
import app.panel.ui.PanelSurfaceWithDefaults
import app.panel.ui.JupiterContext
import app.ui2.LoadingIndicator
import app.callbacks2.HiltFragmentBase
import permanentuser.PermanentUserAppAccessEditor
import app.callbacks2.PermanentUserFragmentArgs
import permanentuser.PermanentUserNameEditor
import permanentuser.PermanentUserOverview
import permanentuser.PermissionLevelEditor
import permanentuser.SystemAccessEditor
import app.localstore.RealTranslationService
import app.tracking.TrackingListener
import dagger.hilt.android.lifecycle.withCreationCallback
import ui.people.viewmodel.PeopleViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks2.NavigateToKeyTagsColorList
import app.callbacks2.deleteKeyTagCoroutine
import app.callbacks2.OnAddUserDoneAction
import app.compose2.showPasswordPicker
import app.media.observeFlow
import app.panelstate.showCheckPanelStateDialog
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.trackingutils.PermanentUserState
import kotlinx.coroutines.launch
import com.selvozo.R

/**
 * Renders from view model state read on each recomposition, so all screen changes come from the
 * view model updating its state rather than from the fragment.
 */
class PermanentUserFragment : HiltFragmentBase() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var trackingUtil: TrackingListener

    /**
     * Read lazily from the fragment arguments; `args.user` is only used when the detail view model
     * is first created.
     */
    val args: PermanentUserFragmentArgs by navArgs()

    /**
     * Gives the delegate's getter its own JVM name so it cannot clash with the public
     * getDetailViewModel() function at the end of the class.
     */
    @get:JvmName("detailViewModelDelegate")
    private val detailViewModel: PermanentUserDetailViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PermanentUserDetailViewModel.AssistedFactory> { it.create(args.user) }
        }
    )

    /**
     * Shared with other screens of the activity; updatePermanentUsers is called on cancel, delete
     * and add-done before leaving.
     */
    private val alertViewModel: PeopleViewModel by activityViewModels()

    // Style resource id of the dialog theme
    override fun getTheme(): Int = R.style.contact_steps_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to this fragment's lifecycle reaching destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                PanelSurfaceWithDefaults(translationService) {
                    // Only the subtype picks the flow: EditUserState branches get the edit
                    // screens, AddUserState branches get the add steps.
                    when (val state = getDetailViewModel().getUserState().permanentUserState) {
                        is StateUiModel.EditUserState ->
                            showEditUserState(state)

                        is StateUiModel.AddUserState ->
                            showAddUserState(state)
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Key tag picked on another destination is handed back through the saved state
        val result = findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Any>("SELECTED_KEYTAG")
            ?: return
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; the
        // value is passed on as its toString() whatever type was stored.
        result.observe(viewLifecycleOwner) {
            getDetailViewModel().onKeyTagSelected(it.toString())
        }
    }

    @Composable
    fun showEditUserState(state: StateUiModel.EditUserState) {
        JupiterContext {
            when (state) {
                // A key tag success falls back to the overview, so after assigning or deleting a
                // tag the user lands on the overview again.
                StateUiModel.EditUserState.Overview, is StateUiModel.EditUserState.Success.KeyTag -> {
                    // Only the overview registers this handler; system back here goes through
                    // cancel(), so the list reloads before navigating up.
                    BackHandler {
                        cancel()
                    }
                    // onEdit maps the tapped Field to its editor state. Deleting the user needs
                    // both the disarmed check and a password, while key tag delete and assign only
                    // ask for the password.
                    PermanentUserOverview(
                        permanentUser = getDetailViewModel().getEditState().user,
                        onCloseBottomSheet = ::cancel,
                        onEdit = { getDetailViewModel().updateState(it.toEditState()) },
                        onDeleteUser = { whenDisarmed(R.string.rule_details_page_wrapper_disarm_error_timeout) { showPasswordPicker(getDetailViewModel()::removePermanentUser) } },
                        onConsumeRequestError = getDetailViewModel()::discardEdits,
                        onDeleteKeyTag = { showPasswordPicker(::deleteKeyTag) },
                        onAssignKeyTag = { showPasswordPicker(::assignKeyTag) },
                    )
                }
                // Unlike the other three editors, the name save calls editName directly, with no
                // panel check and no SMS code.
                StateUiModel.EditUserState.UserName ->
                    PermanentUserNameEditor(
                        permanentUser = getDetailViewModel().getEditState().user,
                        onCancel = getDetailViewModel()::cancelEdit,
                        onSave = getDetailViewModel()::editName,
                        edited = getDetailViewModel().getEditState().edited.userEdited,
                        onConsumeRequestError = getDetailViewModel()::discardEdits,
                        onValueChange = { getDetailViewModel().updateUserFields(userName = it) }
                    )
                // Saves through its own view model call, saveSystemAccess, after the panel check
                // with its own message id, rather than through saveEdit.
                StateUiModel.EditUserState.SystemAccess -> {
                    SystemAccessEditor(
                        permanentUser = getDetailViewModel().getEditState().user,
                        onValueChange = { getDetailViewModel().updateUserFields(systemAccess = it) },
                        onCancel = getDetailViewModel()::cancelEdit,
                        onSave = { whenDisarmed(R.string.click_action_switch) { showPasswordPicker(getDetailViewModel()::saveSystemAccess) } },
                        edited = getDetailViewModel().getEditState().edited.systemAccessEdited,
                        onConsumeRequestError = getDetailViewModel()::discardEdits
                    )
                }
                // Permission level and app access share saveEdit with the same message, so both
                // end in saveEditedData.
                StateUiModel.EditUserState.PermissionLevel -> {
                    PermissionLevelEditor(
                        permanentUser = getDetailViewModel().getEditState().user,
                        onValueChange = { getDetailViewModel().updateUserFields(permissionLevel = it) },
                        onCancel = getDetailViewModel()::cancelEdit,
                        onSave = { saveEdit(R.string.nav_graph_lambda) },
                        edited = getDetailViewModel().getEditState().edited.permissionLevelEdited,
                        onConsumeRequestError = getDetailViewModel()::discardEdits
                    )
                }
                StateUiModel.EditUserState.AppAccess -> {
                    PermanentUserAppAccessEditor(
                        permanentUser = getDetailViewModel().getEditState().user,
                        onValueChange = { getDetailViewModel().updateUserFields(appAccess = it) },
                        onCancel = getDetailViewModel()::cancelEdit,
                        onSave = { saveEdit(R.string.nav_graph_lambda) },
                        edited = getDetailViewModel().getEditState().edited.appAccessEdited,
                        onConsumeRequestError = getDetailViewModel()::discardEdits
                    )
                }
                StateUiModel.EditUserState.Loading -> LoadingIndicator()
                // LaunchedEffect keyed on the state runs this once on entering the state; called
                // straight from composition, it would reload and navigate on every recomposition.
                StateUiModel.EditUserState.Success.DeleteUser -> {
                    LaunchedEffect(state) {
                        alertViewModel.updatePermanentUsers()
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    @Composable
    fun showAddUserState(state: StateUiModel.AddUserState) {
        // Every step except UserName steps back with goToPreviousAddStep. AppAccess saves through
        // the password picker instead of advancing, so it is the last step.
        when (state) {
            StateUiModel.AddUserState.UserName -> {
                // Add steps bind the whole getUserState() result, while edit screens bind
                // getEditState().user.
                PermanentUserNameEditor(
                    permanentUser = getDetailViewModel().getUserState(),
                    onValueChange = { getDetailViewModel().updateUserDetails(userName = it) },
                    onCancel = ::cancelAdd,
                    onSave = getDetailViewModel()::goToNextAddStep,
                    onConsumeRequestError = getDetailViewModel()::discardEdits
                )
            }
            StateUiModel.AddUserState.SystemAccess -> {
                SystemAccessEditor(
                    permanentUser = getDetailViewModel().getUserState(),
                    onValueChange = { getDetailViewModel().updateUserDetails(systemAccess = it) },
                    onCancel = getDetailViewModel()::goToPreviousAddStep,
                    onSave = getDetailViewModel()::goToNextAddStep,
                    onConsumeRequestError = getDetailViewModel()::discardEdits
                )
            }
            StateUiModel.AddUserState.PermissionLevel -> {
                PermissionLevelEditor(
                    permanentUser = getDetailViewModel().getUserState(),
                    onValueChange = { getDetailViewModel().updateUserDetails(permissionLevel = it) },
                    onCancel = getDetailViewModel()::goToPreviousAddStep,
                    onSave = getDetailViewModel()::goToNextAddStep,
                    onConsumeRequestError = getDetailViewModel()::discardEdits
                )
            }
            StateUiModel.AddUserState.AppAccess -> {
                PermanentUserAppAccessEditor(
                    permanentUser = getDetailViewModel().getUserState(),
                    onValueChange = { getDetailViewModel().updateUserDetails(appAccess = it) },
                    onCancel = getDetailViewModel()::goToPreviousAddStep,
                    onSave = { showPasswordPicker(::addUser) },
                    onConsumeRequestError = getDetailViewModel()::discardEdits
                )
            }
            StateUiModel.AddUserState.Loading -> LoadingIndicator()
            StateUiModel.AddUserState.Done -> {
                LaunchedEffect(state) {
                    alertViewModel.updatePermanentUsers()
                    findNavController().navigateUp()
                }
            }
        }
    }

    /** Leaves the sheet; the people list reloads its permanent users first. */
    private fun cancel() {
        // Same exit as cancelAdd except for the tracked value: EditingState.Cancel here,
        // AddingState.Cancel there.
        trackingUtil.onError(PermanentUserState.EditingState.Cancel)
        alertViewModel.updatePermanentUsers()
        findNavController().navigateUp()
    }

    /** Cancel on the first add step leaves the sheet. */
    private fun cancelAdd() {
        trackingUtil.onError(PermanentUserState.AddingState.Cancel)
        alertViewModel.updatePermanentUsers()
        findNavController().navigateUp()
    }

    /** Users change only while the panel is disarmed; the dialog checks it first (as ClickActionSwitch / EventLambda). */
    private fun whenDisarmed(messageId: Int, onDisarmed: () -> Unit) {
        // The title is fixed and only the message varies. The final callback passed is empty, so
        // this method adds no action for that outcome.
        showCheckPanelStateDialog(getString(R.string.nav_graph_lambda_023d), getString(messageId), PanelArmStatusModel.Disarmed, { onDisarmed() }, {})
    }

    /** An edit is saved with the SMS code asked after the panel check (as ActionBinding 0 / DeferredAction 0). */
    private fun saveEdit(messageId: Int) {
        whenDisarmed(messageId) { showPasswordPicker(getDetailViewModel()::saveEditedData) }
    }

    /** The key tag list pairs a tag with the SMS code given here (as MultiLambda 1). */
    private fun assignKeyTag(smsCode: String) {
        // Without a personId the method returns and the entered SMS code is dropped; otherwise
        // navigation carries the id, full name and code.
        val user = getDetailViewModel().getEditState().user
        val personId = user.personId ?: return
        observeFlow(NavigateToKeyTagsColorList(personId, user.fullName(), smsCode))
    }

    /** A user's key tag is removed with the SMS code (the source form of the kept-out DeleteKeyTagCoroutine). */
    private fun deleteKeyTag(smsCode: String) {
        val viewModel = getDetailViewModel()
        val personId = viewModel.getEditState().user.personId ?: return
        // Launched in viewModelScope, so the deletion runs for as long as the view model lives,
        // not just the fragment view.
        viewModel.viewModelScope.launch { viewModel.deleteKeyTagCoroutine(personId, smsCode) }
    }

    /** The last add step saves the new user with the SMS code (as EventHandler 2). */
    private fun addUser(smsCode: String) {
        val viewModel = getDetailViewModel()
        // Uses the tracker held by the view model, not this fragment's injected trackingUtil.
        viewModel.trackingUtil.onError(PermanentUserState.AddingState.Save)
        // Builds the action with the view model and code, then invokes it at once inside the
        // coroutine.
        viewModel.viewModelScope.launch { OnAddUserDoneAction(viewModel, smsCode)() }
    }

    /**
     * Used as an expression, the when must be exhaustive, so adding a Field constant needs a
     * branch here before this compiles.
     */
    private fun Field.toEditState(): StateUiModel.EditUserState = when (this) {
        Field.USER_NAME -> StateUiModel.EditUserState.UserName
        Field.APP_ACCESS -> StateUiModel.EditUserState.AppAccess
        Field.PERMISSION_LEVEL -> StateUiModel.EditUserState.PermissionLevel
        Field.SYSTEM_ACCESS -> StateUiModel.EditUserState.SystemAccess
    }

    /**
     * All screens and callbacks reach the view model through this function; it returns the same
     * lazily created fragment-scoped instance every time.
     */
    fun getDetailViewModel(): PermanentUserDetailViewModel {
        return detailViewModel
    }
}
