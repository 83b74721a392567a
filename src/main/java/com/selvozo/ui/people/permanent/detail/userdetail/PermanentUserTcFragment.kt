/*
 * Renders a permanent user's add or edit flow as Compose content inside a fragment, picking each
 * screen from the view model's current permanent user state. Adding goes from a name step to a
 * system access step, then asks for a password and an SMS code before `createUser`. Editing starts
 * on an overview page. Opening a field there copies the committed user into a fresh edit draft and
 * switches to that field's step. Saving or deleting first needs the panel to be disarmed, then a
 * password and an SMS code. Before it navigates up, the fragment asks the activity-scoped people
 * view model to refresh its permanent user list so the list screen shows the change.
 */
package com.selvozo.ui.people.permanent.detail.userdetail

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
import com.selvozo.R
import com.selvozo.ui.people.model.tc.StateTcUiModel
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.compose2.showPasswordDialog
import app.compose2.showPasswordPicker
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.panel.ui.PanelSurfaceWithDefaults
import people.viewmodel.tc.PeopleTcViewModel
import permanentuser.BaseFragment
import app.panelstate.showCheckPanelStateDialog
import app.people.userdetail.PermanentUserDetailPage
import app.people.userdetail.PinCodeScreen
import app.people.userdetail.RemovePermanentUserCoroutine
import app.people.userdetail.UserDetailUserNameTcContent
import app.tracking.TrackingListener
import app.ui2.BackScreen
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.permanent.detail.model.tc.PersonalUserEditTcState
import kotlinx.coroutines.launch
import smscode.showSmsCodeDialog
import app.people.userdetail.PermanentUserTcFragmentArgs
import app.ui2.LoadingIndicator
import app.localstore.RealTranslationService
import app.panelusers.DeletePanelUserTcUseCase

/**
 * Hosts both flows in one fragment; the view model decides which one is active through the screen
 * state it holds.
 */
class PermanentUserTcFragment : BaseFragment() {

    /**
     * Handed to `PanelSurfaceWithDefaults` so the Compose content can translate its texts.
     */
    @Inject
    lateinit var translationService: RealTranslationService

    /**
     * Records the cancel states for the add and edit flows through `onError`.
     */
    @Inject
    lateinit var trackingUtil: TrackingListener

    /**
     * Passed to `RemovePermanentUserCoroutine` when the user confirms deletion on the overview
     * page.
     */
    @Inject
    lateinit var deletePanelUserTcUseCase: DeletePanelUserTcUseCase

    /**
     * Carries the `user` argument that seeds the view model's factory.
     */
    private val args by navArgs<PermanentUserTcFragmentArgs>()

    // The view model is created through its assisted factory with the navigation arguments.
    val viewModel: PermanentUserDetailTcViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<PermanentUserDetailTcViewModel.Factory> { factory ->
                factory.create(args.user)
            }
        }
    )
    /**
     * Scoped to the activity, so the same instance is shared with other fragments and outlives
     * this one; list refreshes go through it.
     */
    private val messageViewModel by activityViewModels<PeopleTcViewModel>()

    companion object {
        // Reading `viewModel` here creates it lazily, so callers need a fragment that is already
        // attached.
        @JvmStatic
        fun viewModelOf(fragment: PermanentUserTcFragment) = fragment.viewModel
    }

    /** Leaves the edit flow: the cancel is tracked and the list reloads first (as CloseFragmentAction / MultiAction0 2). */
    private fun cancel() {
        // Tracking and the list refresh both run before `navigateUp`, so they happen while the
        // fragment is still on the back stack.
        trackingUtil.onError(PermanentUserState.EditingState.Cancel)
        messageViewModel.updatePermanentUsers()
        findNavController().navigateUp()
    }

    /** Drops the draft and goes back to the overview (as ShowOverviewAction). */
    private fun showOverview() = ShowOverviewAction(viewModel)()

    /** Password, then SMS code, then the given action with both. */
    private fun askPasswordAndSmsCode(onCodes: (password: String, smsCode: String) -> Unit) {
        // `onCodes` runs only after both nested callbacks have fired: first the password dialog,
        // then the picker.
        showPasswordDialog { password -> showPasswordPicker { smsCode -> onCodes(password, smsCode) } }
    }

    /** Users change only while the panel is disarmed; the dialog checks it first (as ChimeActionRunnable 2 / ActionRunner2 1). */
    private fun whenDisarmed(messageId: Int, onDisarmed: () -> Unit) {
        // Passes a title, a message, the required `Disarmed` status and two callbacks; the second
        // callback is empty, so the other outcome does nothing here.
        showCheckPanelStateDialog(getString(R.string.nav_graph_lambda_023d), getString(messageId), PanelArmStatusModel.Disarmed, { onDisarmed() }, {})
    }

    /**
     * Returns a bare `ComposeView` with no XML layout; all UI comes from `setContent`.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to this fragment's lifecycle.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
        )
        setContent {
            PanelSurfaceWithDefaults(
                translationService = translationService
            ) {
                // The committed model's screen state picks the renderer (as PermanentUserContentLambda).
                when (val current = viewModel.getUserState().permanentUserState) {
                    is StateTcUiModel.AddUserState -> renderAddUserState(current)
                    is StateTcUiModel.EditUserState -> renderEditUserState(current)
                }
            }
        }
    }

    /**
     * Supplies the bottom-sheet style resource for this fragment.
     */
    override fun getTheme(): Int {
        return R.style.Corbeau_BottomSheet_TC
    }

    @Composable
    fun renderEditUserState(
        state: StateTcUiModel.EditUserState,
    ) = JupiterContext {
        // Edit steps show `edit.user`, which is the draft, while the committed user stays in
        // `getUserState()` until a submit succeeds.
        val edit = viewModel.getEditState()
        when (state) {
            StateTcUiModel.EditUserState.Loading -> {
                LoadingIndicator()
            }

            // Edit steps read the draft user from the edit state, plus a per-step edited flag.
            StateTcUiModel.EditUserState.UserName -> UserDetailUserNameTcContent(
                strings = AppTheme,
                onEditClick = ::showOverview,
                onSaveClick = {
                    whenDisarmed(R.string.check_panel_state_dialog_message_change_permission) {
                        // The method reference receives the password and SMS code in that order.
                        askPasswordAndSmsCode(viewModel::submitUserNameEdit)
                    }
                },
                onNameChange = { viewModel.updateUserState(userName = it) },
                userDetail = edit.user,
                isEditable = edit.edited.userEdited,
            )()

            // Changes go into the draft only; `onErrorConsume` discards them when the screen
            // consumes an error.
            StateTcUiModel.EditUserState.SystemAccess -> PinCodeScreen(
                user = edit.user,
                onSystemAccessChange = { viewModel.updateUserState(systemAccess = it) },
                onBack = ::showOverview,
                onNext = {
                    whenDisarmed(R.string.check_panel_state_dialog_message_change_permission) {
                        askPasswordAndSmsCode(viewModel::submitSystemAccessEdit)
                    }
                },
                isDisabled = false,
                onErrorConsume = viewModel::discardChanges,
            )

            // The overview shows the draft, and `showOverview` has already dropped it, so this
            // normally matches the committed user.
            StateTcUiModel.EditUserState.Overview -> {
                // Only the overview step intercepts system back, and it closes the whole flow.
                BackHandler { cancel() }
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // The title uses the draft's name, so it changes as the draft changes.
                    BackScreen(title = edit.user.userName.name, onBackClick = ::cancel)
                    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                        // Each field change replaces the draft with a copy of the committed user.
                        // For example, if the name is committed as "A" and edited to "B", going
                        // back and opening system access starts again from "A".
                        PermanentUserDetailPage(
                            user = edit.user,
                            theme = AppTheme,
                            onFieldChange = { field ->
                                viewModel.setEditState(PersonalUserEditTcState(user = viewModel.getUserState()))
                                viewModel.setPermanentUserState(
                                    when (field) {
                                        // The mapping covers both `FieldTc` values, so each field
                                        // opens exactly one edit step.
                                        FieldTc.USER_NAME -> StateTcUiModel.EditUserState.UserName
                                        FieldTc.SYSTEM_ACCESS -> StateTcUiModel.EditUserState.SystemAccess
                                    }
                                )
                            },
                            onDelete = {
                                whenDisarmed(R.string.rule_details_page_wrapper_disarm_error_timeout) {
                                    // Deletion uses a different disarm message from the edit saves
                                    // but the same password and SMS sequence.
                                    askPasswordAndSmsCode { password, smsCode ->
                                        viewModel.viewModelScope.launch {
                                            // Runs in `viewModelScope`, so the removal can
                                            // continue even if this composition leaves; the
                                            // launched scope is passed in as the coroutine's
                                            // context.
                                            RemovePermanentUserCoroutine(viewModel, password, smsCode, deletePanelUserTcUseCase)(this)
                                        }
                                    }
                                }
                            },
                        )
                    }
                }
            }

            // Navigation is triggered once as soon as this success state is reached.
            StateTcUiModel.EditUserState.Success.ActivateUser -> LaunchedEffect(state) {
                // Activating a user navigates up without asking for a list refresh, unlike the
                // delete and add success states.
                findNavController().navigateUp()
            }
            StateTcUiModel.EditUserState.Success.DeleteUser -> LaunchedEffect(state) {
                // This runs before `navigateUp()` so the user name is still read from this
                // fragment's view model.
                messageViewModel.updatePermanentUsers(
                    removeUserName = viewModel.getUserState().userName.name
                )
                findNavController().navigateUp()
            }
        }
    }

    /**
     * The add flow edits the committed user directly through `getUserState()`; it does not use a
     * separate draft.
     */
    @Composable
    fun renderAddUserState(
        state: StateTcUiModel.AddUserState,
    ) = JupiterContext {
        // No disarm check happens here; `onNext` goes straight to the password dialog.
        when (state) {
            // Back on the first add step leaves the flow (as ModelAction 2); back on the pin step
            // returns to the name step.
            StateTcUiModel.AddUserState.UserName -> UserDetailUserNameTcContent(
                strings = AppTheme,
                onEditClick = {
                    trackingUtil.onError(PermanentUserState.AddingState.Cancel)
                    dismiss()
                },
                onSaveClick = { viewModel.showAddStep(StateTcUiModel.AddUserState.SystemAccess) },
                onNameChange = { viewModel.applyUserNameUpdate(userName = it) },
                userDetail = viewModel.getUserState(),
                isEditable = true,
            )()

            // System access changes go through `applyUserNameUpdate` with only the `systemAccess`
            // parameter set.
            StateTcUiModel.AddUserState.SystemAccess -> PinCodeScreen(
                user = viewModel.getUserState(),
                onSystemAccessChange = { viewModel.applyUserNameUpdate(systemAccess = it) },
                onBack = { viewModel.showAddStep(StateTcUiModel.AddUserState.UserName) },
                // Password, then the SMS code dialog, then the user is added (as MultiLambda 2 / MultiActionLambda 2).
                onNext = {
                    showPasswordDialog { password ->
                        showSmsCodeDialog({ smsCode -> viewModel.createUser(password, smsCode) })
                    }
                },
                isDisabled = false,
                onErrorConsume = viewModel::discardChanges,
            )

            // Shown while `createUser` is running.
            StateTcUiModel.AddUserState.Loading -> {
                LoadingIndicator()
            }

            // Keyed on `state`, so the refresh and navigation run once while `Done` stays current;
            // the added name is read before leaving.
            StateTcUiModel.AddUserState.Done -> LaunchedEffect(state) {
                messageViewModel.updatePermanentUsers(
                    addUserName = viewModel.getUserState().userName.name
                )
                findNavController().navigateUp()
            }
        }
    }
}
