package com.selvozo.ui.people.appuser.detail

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
import appuser.AddUserNameScreen
import appuser.detail.AppAccessScreen
import appuser.detail.AppUserDetail
import appuser.detail.AppUserDetailPermissionsScreen
import appuser.detail.AppUserFragmentArgs
import appuser.detail.AppUserFragmentBase
import com.selvozo.ui.people.appuser.model.AppUserStateUiModel
import com.selvozo.ui.people.permanent.common.model.fullName
import javax.inject.Inject
import app.panel.ui.JupiterContext
import jupiter.PanelSurfaceWithDefaults
import loading.LoadingContent
import app.localstore.RealTranslationService
import people.viewmodel.tc.PeopleTcViewModel
import app.tracking.TrackingListener

class AppUserFragment : AppUserFragmentBase() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var dependencyFactory: TrackingListener

    private val viewModelDelegate: AppUserFragmentArgs by navArgs()

    /**
     * Scoped to this fragment. The default creation extras carry the fragment's arguments, so the
     * view model can read them when it is created.
     */
    private val userViewModelProvider = viewModels<AppUserDetailViewModel>(
        extrasProducer = { defaultViewModelCreationExtras },
    )
    val userViewModel get() = userViewModelProvider.value

    /**
     * Activity-scoped, so the screen that opened this dialog sees the added or deleted user after
     * the pop.
     */
    private val navigationViewModelProvider = activityViewModels<PeopleTcViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed only when the fragment's lifecycle is destroyed, not when
        // the view leaves the window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
        )
        setContent {
            PanelSurfaceWithDefaults(translationService) {
                // The state's type picks the flow: adding a new user or viewing an existing one.
                when (val state = userViewModel.appUserState) {
                    is AppUserStateUiModel.AddUserState -> AppUserAddScreenContent(state)
                    is AppUserStateUiModel.EditUserState -> AppUserDetailContent(state)
                }
            }
        }
    }

    // Theme style resource of this dialog
    override fun getTheme(): Int = 2132083054

    @Composable
    fun AppUserDetailContent(state: AppUserStateUiModel.EditUserState) {
        JupiterContext {
            when (state) {
                // A successful resend keeps showing the detail screen instead of leaving it.
                AppUserStateUiModel.EditUserState.Overview,
                AppUserStateUiModel.EditUserState.Success.ResendInvite -> {
                    // System back closes the dialog, the same as the on-screen back button.
                    BackHandler { cancel() }
                    val toastHost = toastHost()
                    AppUserDetail(
                        appUserDetailState = userViewModel.uiState,
                        onBackClick = ::cancel,
                        onNextClick = { toastHost.showErrorToast(requireContext()) },
                        onResendClick = userViewModel::resendInvitation,
                        onFailure = userViewModel::consumeRequestError,
                        onSuccess = userViewModel::consumeSuccess,
                        onScrollEvent = null,
                    )
                }

                // The name is taken from the current UI state and reported before popping back.
                // Once the dialog is left, this state is no longer read.
                AppUserStateUiModel.EditUserState.Success.DeleteUser -> {
                    navigationViewModelProvider.value.updateAppUsers(
                        deletedUserName = fullName(userViewModel.uiState.userName)
                    )
                    findNavController().popBackStack()
                }

                AppUserStateUiModel.EditUserState.Loading -> LoadingContent()
            }
        }
    }

    @Composable
    private fun AppUserAddScreenContent(state: AppUserStateUiModel.AddUserState) {
        when (state) {
            // On the first add step, back cancels the dialog. The later steps hand back to the
            // view model instead.
            AppUserStateUiModel.AddUserState.UserName -> {
                val currentState = userViewModel.uiState

                AddUserNameScreen(
                    onNextClick = userViewModel::onNext,
                    onErrorDismiss = userViewModel::consumeRequestError,
                    onUserNameChange = { userViewModel.onUserNameChange(it) },
                    onBackClick = { cancel() },
                    onScrollEvent = null,
                    state = currentState
                )
            }

            AppUserStateUiModel.AddUserState.PermissionLevel -> {
                val currentState = userViewModel.uiState

                AppUserDetailPermissionsScreen(
                    appUserDetailState = currentState,
                    onBackClick = userViewModel::onBack,
                    onNextClick = userViewModel::onNext,
                    onChoicePermission = { userViewModel.onChoicePermission(it) },
                    onErrorDismiss = userViewModel::consumeRequestError,
                )
            }

            AppUserStateUiModel.AddUserState.AppAccess -> {
                val currentState = userViewModel.uiState

                // This is the last add step, so next submits the new user.
                AppAccessScreen(
                    appUserDetailState = currentState,
                    onBackClick = userViewModel::onBack,
                    onNextClick = { userViewModel.addUser() },
                    onErrorDismiss = userViewModel::consumeRequestError,
                    onSelectAppAccess = { userViewModel.onSelectAppAccess(it) },
                    onScrollEvent = null,
                )
            }

            AppUserStateUiModel.AddUserState.Loading -> LoadingContent()

            // The new user's full name is reported to the shared view model before leaving,
            // matching the delete path.
            AppUserStateUiModel.AddUserState.Success -> {
                navigationViewModelProvider.value.updateAppUsers(fullName(userViewModel.uiState.userName))
                findNavController().popBackStack()
            }
        }
    }
}
