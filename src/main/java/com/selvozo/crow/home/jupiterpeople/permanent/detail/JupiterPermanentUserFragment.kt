/*
 * Hosts a Compose UI that either adds a permanent user or edits an existing one, depending on the
 * state exposed by a fragment-scoped view model. On each composition, that state selects one
 * screen, and each screen's callbacks go back into the view model, which moves the state on. An
 * activity-scoped message view model carries the "added" or "deleted" notice past this fragment's
 * exit. A key-tag value returned by another destination arrives through this back-stack entry's
 * saved state and is passed to the view model.
 */
package com.selvozo.crow.home.jupiterpeople.permanent.detail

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
import com.selvozo.crow.home.jupiterpeople.permanent.detail.model.State
import com.selvozo.crow.home.jupiterpeople.permanent.detail.model.fullName
import dagger.hilt.android.AndroidEntryPoint
import app.panel.ui.JupiterContext
import designsystem.JupiterContextScope
import theme.JupiterTheme
import message.PeopleMessageViewModel
import appuser.detail.AppAccessScreen
import permanentuser.JupiterBaseFragment
import permanentuser.JupiterPermanentUserFragmentArgs
import permanentuser.LoadingScreen
import permanentuser.PermissionLevelScreen
import permanentuser.SystemAccessScreen
import app.contacts.compose.UserNameScreen
import permanentuser.UserOverviewScreen
import app.localstore.RealTranslationService
import user.UserService
import javax.inject.Inject

@AndroidEntryPoint
class JupiterPermanentUserFragment : JupiterBaseFragment() {

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var translationService: RealTranslationService

    override fun getThemeResId(): Int = 2132083009

    private val args: JupiterPermanentUserFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so its state lasts only while this fragment is on the back stack.
     * Passing the default creation extras lets the view model's saved state be seeded from the
     * fragment's arguments.
     */
    private val permanentUserViewModel by viewModels<JupiterPermanentUserViewModel>(
        extrasProducer = { defaultViewModelCreationExtras }
    )

    /**
     * Scoped to the activity rather than this fragment, so a message posted here can still be
     * shown after this fragment is popped.
     */
    private val messageViewModel by activityViewModels<PeopleMessageViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's view lifecycle, so it is disposed when
            // the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(
                    translationService = translationService
                ) {
                    // The top-level state splits into the add flow and the edit flow, and each
                    // content function then branches on the sub-state.
                    when (val state = permanentUserViewModel.state) {
                        is State.AddUserState -> AddUserContent(state = state)
                        is State.EditUserState -> EditUserContent(state = state)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Another destination returns a key tag by setting "SELECTED_KEYTAG" on this entry's saved
        // state handle. The key must match exactly, or the value is never seen. The observer is
        // bound to the view lifecycle, so a recreated view registers again and LiveData hands it
        // the latest stored value.
        findNavController().currentBackStackEntry?.let { navBackStackEntry ->
            navBackStackEntry.savedStateHandle
                .getLiveData<String>("SELECTED_KEYTAG")
                .observe(viewLifecycleOwner) { keyTag ->
                    permanentUserViewModel.onReturningFromSelectKeyTag(keyTag)
                }
        }
    }

    /**
     * Pops this fragment and leaves the whole flow, not just the current sub-screen.
     */
    private fun cancel() {
        findNavController().popBackStack()
    }

    /**
     * Edit flow: overview is the hub, and each section screen edits one part of the user that the
     * view model's edit state holds.
     */
    @Composable
    fun EditUserContent(state: State.EditUserState) {
        JupiterContext {
            when (state) {
                State.EditUserState.Loading ->
                    LoadingScreen()

                is State.EditUserState.Success.DeleteUser -> {
                    // Reports the deletion through the activity-scoped message model, naming the
                    // user by newUser().fullName(), then leaves this fragment.
                    messageViewModel.showMessage(userDeleted = permanentUserViewModel.newUser().fullName())
                    findNavController().popBackStack()
                }

                // The overview and a successful key-tag change both show the overview screen.
                // Editing, key-tag and delete actions start from here.
                State.EditUserState.Overview,
                is State.EditUserState.Success.KeyTag -> {
                    // System back on the overview leaves the flow, the same as the Cancel button.
                    BackHandler { cancel() }
                    // Remembered across recompositions and passed into view model actions that can
                    // open dialogs.
                    val dialogHost = JupiterContextScope.rememberDialogHost()
                    val user = permanentUserViewModel.editState().user
                    UserOverviewScreen(
                        userModel = user,
                        onCancel = { cancel() },
                        onEdit = { permanentUserViewModel.onEdit(it) },
                        onEditKeyTag = { permanentUserViewModel.editKeyTag(dialogHost) },
                        onError = { permanentUserViewModel.consumeRequestError() },
                        onDeleteUser = { permanentUserViewModel.onStartDeleteUser(dialogHost) },
                        onDeleteKeyTag = { permanentUserViewModel.deleteKeyTag(dialogHost) }
                    )
                }

                // In the section screens, Cancel goes to the view model's onCancel rather than
                // popping the fragment. Done calls the save action for that one section.
                State.EditUserState.AppAccess -> {
                    val user = permanentUserViewModel.editState().user
                    AppAccessScreen(
                        userModel = user,
                        onCancel = { permanentUserViewModel.onCancel() },
                        onDone = { permanentUserViewModel.editAppAccess() },
                        onError = { permanentUserViewModel.consumeRequestError() },
                        onUserChanged = { permanentUserViewModel.updateUser(it) },
                        updateUser = permanentUserViewModel.editState().edited.appAccessEdited
                    )
                }

                State.EditUserState.PermissionLevel -> {
                    val user = permanentUserViewModel.editState().user
                    PermissionLevelScreen(
                        userModel = user,
                        onCancel = { permanentUserViewModel.onCancel() },
                        onDone = { permanentUserViewModel.editPermissionLevel() },
                        onError = { permanentUserViewModel.consumeRequestError() },
                        onUserChanged = { permanentUserViewModel.updateUser(it) },
                        updateUser = permanentUserViewModel.editState().edited.permissionLevelEdited
                    )
                }

                State.EditUserState.SystemAccess -> {
                    // Unlike the name, permission and app-access sections, saving system access
                    // takes the dialog host, so this step can show a dialog.
                    val dialogHost = JupiterContextScope.rememberDialogHost()
                    val user = permanentUserViewModel.editState().user
                    SystemAccessScreen(
                        userModel = user,
                        onCancel = { permanentUserViewModel.onCancel() },
                        onDone = { permanentUserViewModel.editSystemAccess(dialogHost) },
                        onError = { permanentUserViewModel.consumeRequestError() },
                        onUserChanged = { permanentUserViewModel.updateUser(it) },
                        updateUser = permanentUserViewModel.editState().edited.systemAccessEdited
                    )
                }

                State.EditUserState.UserName -> {
                    val user = permanentUserViewModel.editState().user
                    UserNameScreen(
                        userModel = user,
                        onCancel = { permanentUserViewModel.onCancel() },
                        onDone = { permanentUserViewModel.editName() },
                        onError = { permanentUserViewModel.consumeRequestError() },
                        onUserChanged = { permanentUserViewModel.updateUser(it) },
                        updateUser = permanentUserViewModel.editState().edited.userEdited
                    )
                }
            }
        }
    }

    /**
     * Add flow: a multi-step form where each step edits the same newUser() model. Done calls
     * onNext to advance, and Cancel calls onBack to step back, except on the first step.
     */
    @Composable
    private fun AddUserContent(state: State.AddUserState) {
        when (state) {
            State.AddUserState.Loading ->
                LoadingScreen()

            // Reports the addition through the activity-scoped message model, then leaves this
            // fragment.
            State.AddUserState.Done -> {
                messageViewModel.showMessage(userAdded = permanentUserViewModel.newUser().fullName())
                findNavController().popBackStack()
            }

            State.AddUserState.UserName -> {
                val user = permanentUserViewModel.newUser()
                UserNameScreen(
                    userModel = user,
                    onCancel = { findNavController().popBackStack() },
                    onDone = { permanentUserViewModel.onNext() },
                    onError = { permanentUserViewModel.consumeRequestError() },
                    onUserChanged = { permanentUserViewModel.updateUser(it) }
                )
            }

            State.AddUserState.SystemAccess -> {
                val user = permanentUserViewModel.newUser()
                SystemAccessScreen(
                    userModel = user,
                    onCancel = { permanentUserViewModel.onBack() },
                    onDone = { permanentUserViewModel.onNext() },
                    onError = { permanentUserViewModel.consumeRequestError() },
                    onUserChanged = { permanentUserViewModel.updateUser(it) }
                )
            }

            State.AddUserState.PermissionLevel -> {
                val user = permanentUserViewModel.newUser()
                PermissionLevelScreen(
                    userModel = user,
                    onCancel = { permanentUserViewModel.onBack() },
                    onDone = { permanentUserViewModel.onNext() },
                    onError = { permanentUserViewModel.consumeRequestError() },
                    onUserChanged = { permanentUserViewModel.updateUser(it) }
                )
            }

            State.AddUserState.AppAccess -> {
                val user = permanentUserViewModel.newUser()
                AppAccessScreen(
                    userModel = user,
                    onCancel = { permanentUserViewModel.onBack() },
                    onDone = { permanentUserViewModel.addUser(findNavController()) },
                    onError = { permanentUserViewModel.consumeRequestError() },
                    onUserChanged = { permanentUserViewModel.updateUser(it) }
                )
            }
        }
    }
}
