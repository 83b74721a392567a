package com.selvozo.ui.people.twentyfourhoursusers.detail.ui

import android.annotation.SuppressLint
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
import com.selvozo.ui.people.model.tc.StateTcUiModel.AddUserState
import com.selvozo.ui.people.model.tc.StateTcUiModel.EditUserState
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import jupiter.panelSurface
import app.localstore.RealTranslationService
import people.viewmodel.tc.PeopleTcViewModel
import preview.showProgressPreview
import app.systemaccess.InjectableFragment
import systemaccess.SystemAccessStep
import app.systemaccess.TwentyFourHoursUserFragmentArgs
import app.systemaccess.TwentyFourHoursUserSection
import app.systemaccess.UpdateUserNameDialog
import app.tracking.TrackingListener

internal class TwentyFourHoursUserFragment : InjectableFragment() {

    @Inject
    lateinit var panelUtils: TrackingListener

    @Inject
    lateinit var translationService: RealTranslationService

    private val args: TwentyFourHoursUserFragmentArgs by navArgs()

    /**
     * The factory receives the navigation args at creation, so the view model never sees this
     * screen without them; it lives only as long as this fragment.
     */
    private val userViewModel: TwentyFourHoursUserViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TwentyFourHoursUserViewModel.Factory> { factory ->
                factory.create(args)
            }
        },
    )

    /**
     * Scoped to the activity so the people list still holds the reported change after this screen
     * is popped.
     */
    private val feedbackViewModel: PeopleTcViewModel by activityViewModels()

    override fun getTheme(): Int {
        return 2132083054
    }

    @SuppressLint("ComposableNaming")
    @Composable
    fun twentyFourHoursUserSection(state: EditUserState) {
        JupiterContext {
            val stringProvider = AppTheme.stringProvider
            when (state) {
                EditUserState.Overview -> {
                    // Only the overview step registers a back handler, and it closes the whole
                    // edit flow; inner steps leave through their own onBack, which cancels back to
                    // the overview.
                    BackHandler { cancel() }
                    TwentyFourHoursUserSection(
                        uiModel = userViewModel.editState.user,
                        onNavigateBack = ::cancel,
                        onNavigate = { step -> userViewModel.onNavigate(step) },
                        onConfirm = { userViewModel.onConfirm(stringProvider) },
                        onDismiss = userViewModel::consumeRequestError,
                        onClear = { item -> userViewModel.onClear(item, stringProvider) },
                    )
                }
                EditUserState.UserName -> {
                    // Edit steps read the user from editState, while the add flow reads
                    // userViewModel.model directly.
                    val user = userViewModel.editState.user
                    UpdateUserNameDialog(
                        userUiModel = user,
                        onBack = userViewModel::onCancel,
                        isEdited = userViewModel.editState.edited.userEdited,
                        onDismiss = userViewModel::consumeRequestError,
                        onNameChanged = { name -> userViewModel.onNameChanged(name) },
                        onNext = { userViewModel.onSave(stringProvider) },
                    )
                }
                EditUserState.SystemAccess -> {
                    val user = userViewModel.editState.user
                    SystemAccessStep(
                        model = user,
                        onSystemChanged = { access -> userViewModel.onSystemChanged(access) },
                        onBack = userViewModel::onCancel,
                        onNextClick = { userViewModel.onSave(stringProvider) },
                        isEdited = userViewModel.editState.edited.systemAccessEdited,
                        onDismiss = userViewModel::consumeRequestError,
                    )
                }
                EditUserState.Loading -> {
                    showProgressPreview()
                }
                EditUserState.Success.DeleteUser -> {
                    // Report the change to the shared people list and close this screen
                    feedbackViewModel.update24HoursUsers(
                        deletedUser = userViewModel.model.userName.name,
                    )
                    // The change is reported before leaving so the list has the new names when it
                    // shows again.
                    findNavController().navigateUp()
                }
                // Activating an existing user is reported to the list as an added user, the same
                // as finishing the add flow.
                EditUserState.Success.ActivateUser -> {
                    feedbackViewModel.update24HoursUsers(
                        addedUser = userViewModel.model.userName.name,
                    )
                    findNavController().navigateUp()
                }
            }
        }
    }

    @SuppressLint("ComposableNaming")
    @Composable
    fun twentyFourHoursAddUserSection(state: AddUserState) {
        JupiterContext {
            // Read inside JupiterContext so the save callbacks get strings from the current theme.
            val stringProvider = AppTheme.stringProvider
            when (state) {
                // Back on the first add step leaves the flow, while back on the access step
                // returns to the name step.
                AddUserState.UserName -> {
                    UpdateUserNameDialog(
                        userUiModel = userViewModel.model,
                        onNameChanged = { name -> userViewModel.onNameChanged(name) },
                        onBack = { cancel() },
                        onNext = userViewModel::onNext,
                        onDismiss = userViewModel::consumeRequestError,
                    )
                }
                AddUserState.SystemAccess -> {
                    SystemAccessStep(
                        model = userViewModel.model,
                        onSystemChanged = { access -> userViewModel.onSystemChanged(access) },
                        onBack = userViewModel::onBack,
                        onNextClick = { userViewModel.onSave(stringProvider) },
                        onDismiss = userViewModel::consumeRequestError,
                    )
                }
                AddUserState.Loading -> {
                    showProgressPreview()
                }
                AddUserState.Done -> {
                    feedbackViewModel.update24HoursUsers(
                        addedUser = userViewModel.model.userName.name,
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
        // The composition is disposed when the fragment's lifecycle is destroyed, not when the
        // view is detached.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle),
        )

        setContent {
            panelSurface(translationService) {
                content(this@TwentyFourHoursUserFragment)
            }
        }
    }
}
