package com.selvozo.ui.people.permanent.detail

import alert.AlertViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import com.selvozo.ui.people.permanent.detail.model.fullName
import javax.inject.Inject
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import jupiter.JupiterContextScope
import app.ui2.LoadingIndicator
import permanentuser.BaseBottomSheetFragment
import permanentuser.PermanentUserAppAccessEditor
import app.callbacks2.PermanentUserFragmentArgs
import permanentuser.PermanentUserNameEditor
import permanentuser.PermanentUserOverview
import permanentuser.PermissionLevelEditor
import permanentuser.SystemAccessEditor
import settings.SettingsProvider
import com.selvozo.services.TranslationService

/**
 * Bottom sheet that shows either the add flow or the edit flow for a permanent user, choosing the
 * screen from the detail view model's current state.
 */
class PermanentUserFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var settingsProvider: SettingsProvider

    private val sharedViewModel: PermanentUserFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so the add or edit progress lasts only as long as this sheet.
     */
    private val detailViewModel: PermanentUserDetailViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras }
    )

    /**
     * Scoped to the activity, so the update notice sent on leaving outlives this sheet.
     */
    private val alertViewModel: AlertViewModel by activityViewModels()

    // Style resource id of the dialog theme
    override fun getTheme(): Int = 2132083054

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposed with the fragment's lifecycle rather than the view's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                AppTheme(translationService) {
                    // The two branches cover both state families, so every state renders
                    // something.
                    when (val state = getDetailViewModel().getState()) {
                        is StateUiModel.EditUserState ->
                            EditUserStateContent(state)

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
            ?.getLiveData<String>("SELECTED_KEYTAG")
            ?: return
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed. Each
        // tag value is forwarded to the view model. When there is no current back stack entry,
        // nothing is observed.
        result.observe(viewLifecycleOwner) {
            getDetailViewModel().onKeyTagSelected(it)
        }
    }

    @Composable
    fun EditUserStateContent(state: StateUiModel.EditUserState) {
        JupiterContext {
            when (state) {
                // The overview and a successful key tag result share the same screen. Back presses
                // here close the sheet instead of popping a step.
                StateUiModel.EditUserState.Overview, is StateUiModel.EditUserState.Success.KeyTag -> {
                    BackHandler {
                        cancel()
                    }
                    // The feedback host is taken from the current composition and handed to the
                    // actions that report results, such as deletion and key tag changes.
                    val feedbackHost = JupiterContextScope.feedbackHost()
                    PermanentUserOverview(
                        permanentUser = getDetailViewModel().getEditState().user,
                        onCloseBottomSheet = ::cancel,
                        onEdit = { getDetailViewModel().edit(it) },
                        onDeleteUser = { getDetailViewModel().deleteUser(feedbackHost) },
                        onConsumeRequestError = getDetailViewModel()::consumeRequestError,
                        onDeleteKeyTag = { getDetailViewModel().deleteKeyTag(feedbackHost) },
                        onAssignKeyTag = { getDetailViewModel().assignKeyTag(feedbackHost) },
                        params = null
                    )
                }
                // Edit screens pass an edited flag for their own section. The add screens do not.
                StateUiModel.EditUserState.UserName ->
                    PermanentUserNameEditor(
                        permanentUser = getDetailViewModel().getEditState().user,
                        onCancel = getDetailViewModel()::onCancel,
                        onSave = getDetailViewModel()::editName,
                        edited = getDetailViewModel().getEditState().edited.userEdited,
                        onConsumeRequestError = getDetailViewModel()::consumeRequestError,
                        onValueChange = { getDetailViewModel().updateUser(it) }
                    )
                StateUiModel.EditUserState.SystemAccess -> {
                    val feedbackHost = JupiterContextScope.feedbackHost()
                    SystemAccessEditor(
                        permanentUser = getDetailViewModel().getEditState().user,
                        onValueChange = { getDetailViewModel().updateUser(it) },
                        onCancel = getDetailViewModel()::onCancel,
                        onSave = { getDetailViewModel().editSystemAccess(feedbackHost) },
                        edited = getDetailViewModel().getEditState().edited.systemAccessEdited,
                        onConsumeRequestError = getDetailViewModel()::consumeRequestError
                    )
                }
                StateUiModel.EditUserState.PermissionLevel -> {
                    PermissionLevelEditor(
                        permanentUser = getDetailViewModel().getEditState().user,
                        onValueChange = { getDetailViewModel().updateUser(it) },
                        onCancel = getDetailViewModel()::onCancel,
                        onSave = { getDetailViewModel().editPermissionLevel() },
                        edited = getDetailViewModel().getEditState().edited.permissionLevelEdited,
                        onConsumeRequestError = getDetailViewModel()::consumeRequestError
                    )
                }
                StateUiModel.EditUserState.AppAccess -> {
                    PermanentUserAppAccessEditor(
                        permanentUser = getDetailViewModel().getEditState().user,
                        onValueChange = { getDetailViewModel().updateUser(it) },
                        onCancel = getDetailViewModel()::onCancel,
                        onSave = { getDetailViewModel().editAppAccess() },
                        edited = getDetailViewModel().getEditState().edited.appAccessEdited,
                        onConsumeRequestError = getDetailViewModel()::consumeRequestError
                    )
                }
                StateUiModel.EditUserState.Loading -> LoadingIndicator()
                // The name is read before leaving so the notice can name the removed user. The
                // sheet then closes itself.
                StateUiModel.EditUserState.Success.DeleteUser -> {
                    alertViewModel.launchUpdatePermanentUsers(
                        deleteUserName = getDetailViewModel().getUserState().fullName()
                    )
                    findNavController().navigateUp()
                }
            }
        }
    }

    @Composable
    private fun showAddUserState(state: StateUiModel.AddUserState) {
        when (state) {
            // Cancel on the first add step closes the sheet. The later steps go back one step
            // instead.
            StateUiModel.AddUserState.UserName -> {
                PermanentUserNameEditor(
                    permanentUser = getDetailViewModel().getUserState(),
                    onValueChange = { getDetailViewModel().updateUser(it) },
                    onCancel = { cancel() },
                    onSave = getDetailViewModel()::onNext,
                    onConsumeRequestError = getDetailViewModel()::consumeRequestError
                )
            }
            StateUiModel.AddUserState.SystemAccess -> {
                SystemAccessEditor(
                    permanentUser = getDetailViewModel().getUserState(),
                    onValueChange = { getDetailViewModel().updateUser(it) },
                    onCancel = getDetailViewModel()::onBack,
                    onSave = getDetailViewModel()::onNext,
                    onConsumeRequestError = getDetailViewModel()::consumeRequestError
                )
            }
            StateUiModel.AddUserState.PermissionLevel -> {
                PermissionLevelEditor(
                    permanentUser = getDetailViewModel().getUserState(),
                    onValueChange = { getDetailViewModel().updateUser(it) },
                    onCancel = getDetailViewModel()::onBack,
                    onSave = getDetailViewModel()::onNext,
                    onConsumeRequestError = getDetailViewModel()::consumeRequestError
                )
            }
            // Saving is the last add step, so it creates the user instead of moving on.
            StateUiModel.AddUserState.AppAccess -> {
                PermanentUserAppAccessEditor(
                    permanentUser = getDetailViewModel().getUserState(),
                    onValueChange = { getDetailViewModel().updateUser(it) },
                    onCancel = getDetailViewModel()::onBack,
                    onSave = { getDetailViewModel().addUser() },
                    onConsumeRequestError = getDetailViewModel()::consumeRequestError
                )
            }
            StateUiModel.AddUserState.Loading -> LoadingIndicator()
            // Reports the new user by name, unlike the delete case, which passes the name as the
            // deleted user.
            StateUiModel.AddUserState.Done -> {
                alertViewModel.launchUpdatePermanentUsers(
                    userName = getDetailViewModel().getUserState().fullName()
                )
                findNavController().navigateUp()
            }
        }
    }

    /**
     * All screens read the view model through this accessor.
     */
    fun getDetailViewModel(): PermanentUserDetailViewModel {
        return detailViewModel
    }
}
