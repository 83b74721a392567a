/*
 * Shows a Compose flow for one app user, choosing screens from the user view model's state. Add
 * states step through user name, permission level and app access; edit states show the detail
 * view, a loader or the delete outcome. Every screen reads the state again from
 * userViewModel.getState() and sends input back through view model methods. Adding a user runs
 * only after the SMS code dialog returns a result. On either success state, the activity-scoped
 * PeopleTcViewModel gets the user's full name through updateAppUsers, and then the back stack is
 * popped.
 */
package com.selvozo.ui.people.appuser.detail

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
import appuser.detail.AppAccessScreen
import appuser.detail.AppUserDetail
import appuser.detail.AppUserDetailPermissionsScreen
import appuser.detail.AppUserFragmentArgs
import appuser.detail.AppUserFragmentBase
import appuser.detail.UpdateAppUserName
import dagger.hilt.android.lifecycle.withCreationCallback
import com.selvozo.ui.people.appuser.model.AppUserStateUiModel
import com.selvozo.ui.people.permanent.common.model.fullName
import javax.inject.Inject
import app.panel.ui.JupiterContext
import app.panel.ui.PanelSurfaceWithDefaults
import app.ui2.LoadingIndicator
import smscode.showSmsCodeDialog
import app.localstore.RealTranslationService
import people.viewmodel.tc.PeopleTcViewModel
import app.tracking.TrackingListener
import com.selvozo.R

class AppUserFragment : AppUserFragmentBase() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var dependencyFactory: TrackingListener

    /**
     * Read lazily; its user is first needed when the view model is created through the assisted
     * factory below.
     */
    private val viewModelDelegate: AppUserFragmentArgs by navArgs()

    /**
     * Scoped to this fragment. The assisted factory creates it from the user that the navigation
     * arguments carry.
     */
    private val userViewModelProvider = viewModels<AppUserDetailViewModel>(
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<AppUserDetailViewModel.Factory> { it.create(viewModelDelegate.user) } },
    )
    /**
     * The first read of this getter, inside composition, creates the view model, so the navigation
     * arguments must be available by then.
     */
    val userViewModel get() = userViewModelProvider.value

    /**
     * Scoped to the activity, so it outlives this fragment after popBackStack and can pass the
     * changed user list to other screens.
     */
    private val navigationViewModelProvider = activityViewModels<PeopleTcViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's lifecycle, so the UI is disposed when that
        // lifecycle is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
        )
        setContent {
            PanelSurfaceWithDefaults(translationService) {
                // The branch depends only on the type of userState: add states go to the step
                // screens and edit states go to the detail screens.
                when (val state = userViewModel.getState().userState) {
                    is AppUserStateUiModel.AddUserState -> AppUserAddScreenContent(state)
                    is AppUserStateUiModel.EditUserState -> AppUserDetailContent(state)
                }
            }
        }
    }

    // Theme style resource of this dialog
    override fun getTheme(): Int = R.style.contact_steps_fragment

    @Composable
    fun AppUserDetailContent(state: AppUserStateUiModel.EditUserState) {
        JupiterContext {
            when (state) {
                AppUserStateUiModel.EditUserState.Overview,
                AppUserStateUiModel.EditUserState.Success.ResendInvite -> {
                    // System back dismisses the fragment only while the overview or the
                    // resend-invite success is shown.
                    BackHandler { dismiss() }
                    AppUserDetail(
                        appUserState = userViewModel.getState(),
                        onCancel = ::dismiss,
                        onRemoveUserClick = userViewModel::removeUser,
                        onResendInvite = userViewModel::resendInvitation,
                        onErrorConsume = userViewModel::reset,
                        onSuccessConsume = userViewModel::consumeSuccess,
                    )
                }

                AppUserStateUiModel.EditUserState.Success.DeleteUser -> {
                    // Keyed on state, so recomposition does not run it again while the state stays
                    // DeleteUser. The name is read and the list updated before the pop, which
                    // leaves this screen.
                    LaunchedEffect(state) {
                        navigationViewModelProvider.value.updateAppUsers(
                            removeUserName = userViewModel.getState().userName.fullName()
                        )
                        findNavController().popBackStack()
                    }
                }

                // Shown during a pending edit action, with no back handler or callbacks.
                AppUserStateUiModel.EditUserState.Loading -> LoadingIndicator()
            }
        }
    }

    @Composable
    fun AppUserAddScreenContent(state: AppUserStateUiModel.AddUserState) {
        when (state) {
            AppUserStateUiModel.AddUserState.UserName -> {
                // Read on each recomposition, so the screen always gets the latest user built up
                // by updateUser.
                val currentState = userViewModel.getState()

                UpdateAppUserName(
                    onNext = userViewModel::showNextStep,
                    onErrorConsume = userViewModel::reset,
                    updateUser = { userViewModel.updateUser(userName = it) },
                    onCancel = { dismiss() },
                    user = currentState
                )
            }

            AppUserStateUiModel.AddUserState.PermissionLevel -> {
                val currentState = userViewModel.getState()

                // onBack and onNext move between steps in the view model, and onDismiss resets it
                // rather than closing the fragment.
                AppUserDetailPermissionsScreen(
                    user = currentState,
                    onBack = userViewModel::showPreviousStep,
                    onNext = userViewModel::showNextStep,
                    onPermissionChange = { userViewModel.updateUser(permissionLevel = it) },
                    onDismiss = userViewModel::reset,
                )
            }

            AppUserStateUiModel.AddUserState.AppAccess -> {
                val currentState = userViewModel.getState()

                AppAccessScreen(
                    user = currentState,
                    onBack = userViewModel::showPreviousStep,
                    onNext = { showSmsCodeDialog(onResult = userViewModel::addUser) },
                    onSave = userViewModel::reset,
                    onAppAccessChange = { userViewModel.updateUser(appAccess = it) },
                )
            }

            AppUserStateUiModel.AddUserState.Loading -> LoadingIndicator()

            AppUserStateUiModel.AddUserState.Success -> {
                // Runs once when Success is entered; the full name goes to updateAppUsers as a
                // positional argument, unlike the named removeUserName in the delete branch.
                LaunchedEffect(state) {
                    navigationViewModelProvider.value.updateAppUsers(userViewModel.getState().userName.fullName())
                    findNavController().popBackStack()
                }
            }
        }
    }
}
