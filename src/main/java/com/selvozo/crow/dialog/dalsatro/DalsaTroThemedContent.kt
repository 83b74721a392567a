package com.selvozo.crow.dialog.dalsatro

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.consent.DalsaTroEffects
import app.consent.DalsaTroScreen
import app.consent.UpdateConsentCoroutine
import app.media.apiErrorMessageId
import app.panel.ui.AppTheme
import com.selvozo.crow.dialog.terms.showTermsDialog
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import result.Result
import smscode.showSmsCodeDialog
import com.selvozo.R

/**
 * The video consent sheet of [DalsaTroDialogFragment]: the consent screen, its snackbar and the
 * view model's results. A saved consent closes the sheet with ACCEPTED or DECLINED under
 * "video-consent-dialog-result"; a failure shows its message.
 */
@Composable
fun DalsaTroThemedContent(fragment: DalsaTroDialogFragment) {
    val viewModel = fragment.viewModel
    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val events = remember(viewModel) {
        viewModel.events.map { result ->
            when (result) {
                is Result.Success -> DalsaTroEvent.Close(if (result.value) DalsaTroResult.ACCEPTED else DalsaTroResult.DECLINED)
                is Result.Failure -> DalsaTroEvent.ShowError(apiErrorMessageId(result.error))
            }
        }
    }
    DalsaTroEffects(
        events = events,
        strings = fragment.translationService,
        snackbarHostState = snackbarHostState,
        onDismiss = { fragment.dismiss() },
        onResult = { fragment.setFragmentResult("video-consent-dialog-result", bundleOf("video-consent-result" to it)) },
    )
    DalsaTroScreen(
        snackbarHostState = snackbarHostState,
        current = fragment.argsViewModel.dalsaTroGranted,
        brand = AppTheme.appName,
        pending = state.selected,
        isLoading = state.loading,
        onGranted = { fragment.changeConsent(DalsaTro.Granted) },
        onDeclined = { fragment.changeConsent(DalsaTro.Denied) },
        // The terms dialog as VideoFragment opens it; its answer changes nothing here.
        onTerms = { fragment.showTermsDialog(ActionOnlyNavDirections(R.id.dispatch_lambda_a_2)) {} },
        onCancel = { fragment.dialog?.cancel() },
    )
}

/** A consent change is confirmed with an SMS code first; cancelling the code changes nothing. */
private fun DalsaTroDialogFragment.changeConsent(consent: DalsaTro) {
    showSmsCodeDialog(onResult = { smsCode ->
        viewModel.updateState(consent, isLoading = true)
        viewModel.viewModelScope.launch { UpdateConsentCoroutine(consent, viewModel, smsCode)(this) }
    })
}
