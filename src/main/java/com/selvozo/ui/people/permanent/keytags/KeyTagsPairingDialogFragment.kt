/*
 * Shows the key-tag pairing flow as a Compose dialog and draws one screen for each pairing step
 * the view model reports. Taps and choices on each screen go back to the view model as
 * PairingUiAction values. The view model then moves the flow to a new step, which picks the next
 * screen. The view model is built from the navigation arguments. Cancelling tells the view model
 * to stop before the dialog is dismissed.
 */
package com.selvozo.ui.people.permanent.keytags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.ActiveScreen
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.branding.Branding
import app.keytag.picker.KeyTagColorSheet
import app.keytag.picker.ShowScreen
import app.keytag.picker.showKeyTagPairing
import app.keytag.picker.showPairingFailed
import app.keytag.picker.showRestartPairing
import app.localstore.RealTranslationService
import theme.JupiterTheme
import app.ui.actions.showBackToProfile
import app.ui.actions.showRetryError
import com.selvozo.models.Login
import javax.inject.Inject
import navigation.KeyTagsPairingDialogFragmentArgs
import smscode.showSmsCodeDialog
import ui.keytags.pairing.KeyTagsPairingViewModel
import ui.keytags.pairing.PairingStep
import ui.keytags.pairing.PairingUiAction
import dagger.hilt.android.lifecycle.withCreationCallback
import com.selvozo.R

class KeyTagsPairingDialogFragment : HiltKeyTagsPairingDialogFragment() {

    /**
     * Hilt fills these lateinit fields when the fragment is attached, so they must not be read
     * before that; JupiterTheme uses the first two.
     */
    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var branding: Branding

    @Inject
    lateinit var login: Login

    /**
     * The creation callback hands the navigation arguments' person id and SMS code to the view model's factory.
     */
    private val viewModel by viewModels<KeyTagsPairingViewModel>(
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<KeyTagsPairingViewModel.PairingViewModelFactory> { it.create(pageArguments.personId, pageArguments.smsCode) } }
    )
    /**
     * Read lazily, so the view model factory above can use it even though it is declared later.
     */
    private val pageArguments by navArgs<KeyTagsPairingDialogFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Frees the composition when the fragment's view is destroyed, so it never outlives the
        // view it draws into.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            JupiterTheme(
                translationService = translationService,
                branding = branding,
            ) {
                // Each branch reads the UI state again rather than holding one snapshot, so
                // selectedColor always comes from the current state.
                when (viewModel.getUiState().currentStep) {
                    PairingStep.InitialStep -> showKeyTagPairing(
                        pageArguments.userName,
                        viewModel.getUiState().selectedColor,
                        onClickCancel = ::cancelPairing,
                        onSelectColor = {
                            viewModel.onUiAction(PairingUiAction.ReadyToStartPairingAction(it))
                        }
                    )

                    PairingStep.ReadyToStartPairingStep -> {
                        // If no colour has been chosen yet, this step draws nothing.
                        viewModel.getUiState().selectedColor?.let { selectedColor ->
                            ShowScreen(
                                selectedColor = selectedColor,
                                onCancel = ::cancelPairing,
                                startPairingClick = {
                                    viewModel.onUiAction(PairingUiAction.StartPairingAction)
                                }
                            )
                        }
                    }

                    PairingStep.PairingAnimationStep -> KeyTagColorSheet(
                        selectedKeyTagColor = checkNotNull(viewModel.getUiState().selectedColor),
                        onCancel = ::cancelPairing,
                    )

                    // Sends the plain cancel action, not the closing one, so the dialog stays
                    // open.
                    PairingStep.InProgressStep -> showRestartPairing(restartPairing = {
                        viewModel.onUiAction(PairingUiAction.CancelPairingAction)
                    })

                    // Keyed on Unit, the dialog opens once each time this step enters the
                    // composition, not on every recomposition.
                    PairingStep.RevalidateSmsStep -> LaunchedEffect(Unit) {
                        showSmsCodeDialog(
                            onResult = viewModel::retryPairingWithNewSmsCode,
                            onCancelled = {
                                viewModel.onUiAction(PairingUiAction.CancelPairingAction)
                            }
                        )
                    }

                    PairingStep.SuccessStep -> showBackToProfile {
                        // Passes the paired colour; a null colour throws instead of returning with
                        // no value.
                        backToProfile(checkNotNull(viewModel.getUiState().selectedColor))
                    }

                    // Retry resets the flow inside the dialog, while cancel closes it.
                    PairingStep.ErrorStep -> showRetryError(
                        onClickRetry = ::tryAgain,
                        onCancel = ::cancelPairing,
                    )

                    is PairingStep.PairingErrorStep -> {
                        // Keeps the colour picker drawn behind the failure dialog, so choosing a
                        // colour can start a new attempt.
                        showKeyTagPairing(
                            pageArguments.userName,
                            viewModel.getUiState().selectedColor,
                            onClickCancel = ::cancelPairing,
                            onSelectColor = {
                                viewModel.onUiAction(PairingUiAction.ReadyToStartPairingAction(it))
                            }
                        )
                        // Confirming navigates up without sending any action to the view model,
                        // unlike cancelPairing.
                        showPairingFailed(onConfirm = {
                            findNavController().navigateUp()
                        })
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        // Style for the dialog window that this fragment opens.
        return R.style.contact_steps_fragment
    }

    private fun cancelPairing() {
        // Tells the view model to stop before the dialog goes away, while the fragment still holds
        // it.
        viewModel.onUiAction(PairingUiAction.CancelAndClosingAction)
        dismiss()
    }

    // Returns the pairing flow to its first step.
    private fun tryAgain() {
        viewModel.onUiAction(PairingUiAction.CloseErrorDialogAction)
    }
}
