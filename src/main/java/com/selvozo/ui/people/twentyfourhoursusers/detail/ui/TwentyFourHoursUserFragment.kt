/*
 * Hosts a Compose screen that walks one 24-hour user through an add flow or an edit flow, chosen
 * by the type of `userViewModel.userModel.userState`. Each state renders one step: a name dialog,
 * a system-access step, an overview, or a loading indicator. Any action that changes the panel
 * first collects a password and then an SMS code. It then calls a submit method on the view model,
 * or launches a continuation in `viewModelScope`. Success states tell the activity-scoped
 * `PeopleTcViewModel` which name was added or removed, then navigate up.
 */
package com.selvozo.ui.people.twentyfourhoursusers.detail.ui

import android.annotation.SuppressLint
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
import com.selvozo.ui.people.model.tc.StateTcUiModel.AddUserState
import com.selvozo.ui.people.model.tc.StateTcUiModel.EditUserState
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserEditTcState
import smscode.showSmsCodeDialog
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import app.compose2.showPasswordDialog
import app.compose2.showPasswordPicker
import app.panel.ui.JupiterContext
import app.panel.ui.PanelSurfaceWithDefaults
import app.panelstate.showCheckPanelStateDialog
import app.localstore.RealTranslationService
import app.ui2.LoadingIndicator
import com.selvozo.domain.panel.model.PanelArmStatusModel
import kotlinx.coroutines.launch
import people.viewmodel.tc.PeopleTcViewModel
import app.systemaccess.InjectableFragment
import app.systemaccess.SystemAccessStep
import app.systemaccess.TwentyFourHoursUserFragmentArgs
import app.systemaccess.TwentyFourHoursUserSection
import app.systemaccess.onAddUserDoneContinuation
import app.systemaccess.removePermanentUserContinuation
import app.systemaccess.showDialog as UpdateUserNameDialog
import app.tracking.TrackingListener
import com.selvozo.R

internal class TwentyFourHoursUserFragment : InjectableFragment() {

    @Inject
    lateinit var panelUtils: TrackingListener

    @Inject
    lateinit var translationService: RealTranslationService

    private val args: TwentyFourHoursUserFragmentArgs by navArgs()

    /**
     * The view model is fragment-scoped and built by a Hilt creation callback with `args.user`.
     * Because `by viewModels` is lazy, the nav args are only read when the view model is first
     * accessed.
     */
    val userViewModel: TwentyFourHoursUserViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TwentyFourHoursUserViewModel.Factory> { factory ->
                factory.create(args.user)
            }
        },
    )

    /**
     * This is scoped to the activity, so it outlives this fragment. That is why the
     * `update24HoursUsers` calls made just before `navigateUp` still reach the screen returned to.
     */
    private val feedbackViewModel: PeopleTcViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun getViewModel(f: TwentyFourHoursUserFragment) = f.userViewModel
    }

    /** Leaves the screen; the people list reloads its 24-hour users first. */
    private fun cancel() {
        // This update runs before `navigateUp`, so the shared list is refreshed even when the user
        // leaves without changes.
        feedbackViewModel.update24HoursUsers()
        findNavController().navigateUp()
    }

    /** Rebuilds the working copy from userModel and goes back to the overview. */
    private fun showOverview() {
        // Replacing `editState` with a fresh copy of `userModel` discards unsaved edits. For
        // example, a name typed in the name dialog is lost when `onCancel` fires.
        userViewModel.editState = TwentyFourHoursUserEditTcState(user = userViewModel.userModel)
        userViewModel.setUserState(EditUserState.Overview)
    }

    /** Password, then SMS code, then the given action with both. */
    private fun askPasswordAndSmsCode(onCodes: (password: String, smsCode: String) -> Unit) {
        // `onCodes` receives both values only from inside the nested callbacks. The SMS code is
        // taken here with `showPasswordPicker`, while the add flow uses `showSmsCodeDialog`.
        showPasswordDialog { password -> showPasswordPicker { smsCode -> onCodes(password, smsCode) } }
    }

    /** The panel must be disarmed before users change; the dialog checks it first. */
    private fun whenDisarmed(messageId: Int, onDisarmed: () -> Unit) {
        // The requested status is `PanelArmStatusModel.Disarmed`. Only the fourth argument
        // forwards to `onDisarmed`. The last argument is an empty lambda, so that outcome triggers
        // nothing here.
        showCheckPanelStateDialog(getString(R.string.nav_graph_lambda_023d), getString(messageId), PanelArmStatusModel.Disarmed, { onDisarmed() }, {})
    }

    override fun getTheme(): Int {
        return R.style.contact_steps_fragment
    }

    @SuppressLint("ComposableNaming")
    @Composable
    fun showEditUserState(state: EditUserState) {
        JupiterContext {
            when (state) {
                EditUserState.Overview -> {
                    // Back is intercepted only in the overview state, where it behaves like the
                    // cancel button.
                    BackHandler { cancel() }
                    TwentyFourHoursUserSection(
                        twentyFourHoursUserState = userViewModel.editState.user,
                        onCancel = ::cancel,
                        onEditClick = { userViewModel.setUserState(EditUserState.UserName) },
                        onRemoveUserClick = {
                            whenDisarmed(R.string.rule_details_page_wrapper_disarm_error_timeout) {
                                // The removal is launched in `viewModelScope` rather than a
                                // composition scope, so it is not cancelled when this branch
                                // leaves composition.
                                askPasswordAndSmsCode { password, smsCode ->
                                    userViewModel.viewModelScope.launch { removePermanentUserContinuation(userViewModel, password, smsCode) }
                                }
                            }
                        },
                        onErrorConsume = userViewModel::clearUserEdits,
                        onActivateUser = { user ->
                            whenDisarmed(R.string.nav_graph_lambda) {
                                // The user passed back by the section decides the call. If
                                // `systemAccess.active` is true, `submitActivation` runs;
                                // otherwise `deactivateUser` runs with the same codes.
                                askPasswordAndSmsCode { password, smsCode ->
                                    if (user.systemAccess.active) userViewModel.submitActivation(password, smsCode)
                                    else userViewModel.deactivateUser(password, smsCode)
                                }
                            }
                        },
                    )
                }
                EditUserState.UserName -> {
                    // The edit flow reads and writes the working copy in `editState`, through
                    // `updateUserDetails`. `userModel` keeps the last stored user.
                    val user = userViewModel.editState.user
                    // The dialog's `enabled` flag follows `editState.edited.userEdited`, unlike
                    // the add flow, where it is always true.
                    UpdateUserNameDialog(
                        user = user,
                        onCancel = ::showOverview,
                        enabled = userViewModel.editState.edited.userEdited,
                        onErrorConsume = userViewModel::clearUserEdits,
                        updateUser = { name -> userViewModel.updateUserDetails(userName = user.userName.copy(name = name)) },
                        onNext = { askPasswordAndSmsCode(userViewModel::submitActivation) },
                    )
                }
                EditUserState.SystemAccess -> {
                    val user = userViewModel.editState.user
                    // Both `onNext` here and the one in the name dialog pass `submitActivation`
                    // itself as the callback for the password and SMS code.
                    SystemAccessStep(
                        user = user,
                        onSystemAccessChange = { access -> userViewModel.updateUserDetails(systemAccess = access) },
                        onBack = ::showOverview,
                        onNext = { askPasswordAndSmsCode(userViewModel::submitActivation) },
                        onEditClick = userViewModel::clearUserEdits,
                    )
                }
                EditUserState.Loading -> {
                    LoadingIndicator()
                }
                // Keying `LaunchedEffect` on `state` runs the update and navigation once per entry
                // into this state, not on every recomposition.
                EditUserState.Success.DeleteUser -> LaunchedEffect(state) {
                    // Report the change to the shared people list and close this screen
                    feedbackViewModel.update24HoursUsers(
                        removeUserName = userViewModel.userModel.userName.name,
                    )
                    findNavController().navigateUp()
                }
                EditUserState.Success.ActivateUser -> LaunchedEffect(state) {
                    // A successful activation is reported to the list as an added name.
                    feedbackViewModel.update24HoursUsers(
                        addUserName = userViewModel.userModel.userName.name,
                    )
                    findNavController().navigateUp()
                }
            }
        }
    }

    @SuppressLint("ComposableNaming")
    @Composable
    fun showAddUserState(state: AddUserState) {
        JupiterContext {
            when (state) {
                AddUserState.UserName -> {
                    // The add flow edits `userModel` directly through `updateUserFields`, because
                    // there is no separate working copy to roll back.
                    UpdateUserNameDialog(
                        user = userViewModel.userModel,
                        updateUser = { name -> userViewModel.updateUserFields(userName = userViewModel.userModel.userName.copy(name = name)) },
                        onCancel = { cancel() },
                        onNext = ToggleSystemAccessState(userViewModel),
                        onErrorConsume = userViewModel::clearUserEdits,
                        enabled = true,
                    )
                }
                AddUserState.SystemAccess -> {
                    SystemAccessStep(
                        user = userViewModel.userModel,
                        onSystemAccessChange = { access -> userViewModel.updateUserFields(systemAccess = access) },
                        onBack = ToggleUserNameState(userViewModel),
                        isEditing = false,
                        onNext = {
                            showPasswordDialog { password ->
                                showSmsCodeDialog({ smsCode ->
                                    userViewModel.viewModelScope.launch { onAddUserDoneContinuation(userViewModel, password, smsCode) }
                                })
                            }
                        },
                        onEditClick = userViewModel::clearUserEdits,
                    )
                }
                AddUserState.Loading -> {
                    LoadingIndicator()
                }
                // This terminal state of the add flow reports the new name once to the shared list
                // and closes the screen.
                AddUserState.Done -> LaunchedEffect(state) {
                    feedbackViewModel.update24HoursUsers(
                        addUserName = userViewModel.userModel.userName.name,
                    )
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when the
        // view is detached.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )

        setContent {
            PanelSurfaceWithDefaults(translationService) {
                // Reading `userState` inside `setContent` recomposes the screen when it changes.
                // The `when` covers only `AddUserState` and `EditUserState`, and the subtype picks
                // which flow is rendered.
                when (val userState = userViewModel.userModel.userState) {
                    is AddUserState -> showAddUserState(userState)
                    is EditUserState -> showEditUserState(userState)
                }
            }
        }
    }
}
