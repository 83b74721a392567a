package com.selvozo.ui.people.permanent.detail.userdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import appnavigation.NavigationHelper
import com.selvozo.R
import com.selvozo.ui.people.model.tc.StateTcUiModel
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.panel.ui.PanelSurfaceWithDefaults
import people.viewmodel.tc.PeopleTcViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseFragment
import app.permanent.ui.PermanentUserDetailScreen
import app.people.userdetail.PermanentUserTcFragmentArgs
import app.callbacks2.SystemAccessContent
import permanentuser.UserNameContent
import app.ui2.LoadingIndicator
import app.localstore.RealTranslationService
import app.panelusers.DeletePanelUserTcUseCase

class PermanentUserTcFragment : BaseFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var deletePanelUserTcUseCase: DeletePanelUserTcUseCase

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
     * Scoped to the activity, so it outlives this fragment. The user list update made just before
     * `navigateUp()` stays readable after this fragment is popped.
     */
    private val messageViewModel by activityViewModels<PeopleTcViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is kept until the fragment's lifecycle is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle)
        )
        setContent {
            PanelSurfaceWithDefaults(
                translationService = translationService
            ) {
                val state = viewModel.getUserState().permanentUserState
                // Copying the delegated `state` into a local lets the `when` smart-cast it. A
                // delegated property cannot be smart-cast.
                when (val current = state) {
                    is StateTcUiModel.AddUserState -> renderAddUserState(current)
                    is StateTcUiModel.EditUserState -> renderEditUserState(current)
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.Corbeau_BottomSheet_TC
    }

    @Composable
    fun renderEditUserState(
        state: StateTcUiModel.EditUserState,
    ) = JupiterContext {
        // The string provider is read here in composition so the submit lambdas can hand it to the
        // view model.
        val strings = AppTheme.strings
        when (state) {
            StateTcUiModel.EditUserState.Loading -> {
                LoadingIndicator()
            }

            // Edit steps read the stored user from the edit state, plus a per-step edited flag,
            // rather than `getUserState()`.
            StateTcUiModel.EditUserState.UserName -> UserNameContent(
                userState = viewModel.getEditState().user,
                onBack = viewModel::onCancel,
                editUserState = viewModel.getEditState().edited.userEdited,
                onError = viewModel::consumeRequestError,
                onTermsClick = { url ->
                    navigationHelper.openTermsAndCondition(url)
                },
                onNext = {
                    viewModel.submitUserNameEdit(strings)
                },
            )

            StateTcUiModel.EditUserState.SystemAccess -> {
                SystemAccessContent(
                    userState = viewModel.getEditState().user,
                    onTermsClick = { url ->
                        navigationHelper.openTermsAndCondition(url)
                    },
                    onBack = viewModel::onCancel,
                    onDone = { viewModel.submitSystemAccessEdit(strings) },
                    editUserState = viewModel.getEditState().edited.systemAccessEdited,
                    onError = viewModel::consumeRequestError,
                )
            }

            StateTcUiModel.EditUserState.Overview -> {
                // Only the overview step intercepts system back and routes it to
                // `onDismissRequest()`. The other steps keep the default back behaviour.
                BackHandler {
                    viewModel.onDismissRequest()
                }
                PermanentUserDetailScreen(
                    user = viewModel.getEditState().user,
                    onBack = ::cancel,
                    onSave = { viewModel.submitProfileEdit(it) },
                    onDismiss = { viewModel.dismiss(strings) },
                    onError = viewModel::consumeRequestError
                )
            }

            // Navigation is triggered during composition as soon as this success state is reached.
            StateTcUiModel.EditUserState.Success.ActivateUser -> findNavController().navigateUp()
            StateTcUiModel.EditUserState.Success.DeleteUser -> {
                // This runs before `navigateUp()` so the user name is still read from this
                // fragment's view model. The call happens during composition rather than from a
                // callback, so it runs whenever this branch is composed.
                messageViewModel.updatePermanentUsers(
                    removeUserName = viewModel.getUserState().userName.name
                )
                findNavController().navigateUp()
            }
        }
    }

    @Composable
    private fun renderAddUserState(
        state: StateTcUiModel.AddUserState,
    ) = JupiterContext {
        val strings = AppTheme.strings
        when (state) {
            StateTcUiModel.AddUserState.UserName -> UserNameContent(
                userState = viewModel.getUserState(),
                onTermsClick = { url ->
                    navigationHelper.openTermsAndCondition(url)
                },
                onBack = { findNavController().navigateUp() },
                onNext = viewModel::onNext,
                onError = viewModel::consumeRequestError,
            )

            StateTcUiModel.AddUserState.SystemAccess -> SystemAccessContent(
                userState = viewModel.getUserState(),
                onTermsClick = { url ->
                    navigationHelper.openTermsAndCondition(url)
                },
                onBack = viewModel::onBack,
                onDone = { viewModel.createUser(strings) },
                onError = viewModel::consumeRequestError,
            )

            StateTcUiModel.AddUserState.Loading -> {
                LoadingIndicator()
            }

            StateTcUiModel.AddUserState.Done -> {
                // As with delete, the list is updated before leaving. It is keyed by the name the
                // user entered.
                messageViewModel.updatePermanentUsers(
                    addUserName = viewModel.getUserState().userName.name
                )
                findNavController().navigateUp()
            }
        }
    }
}
