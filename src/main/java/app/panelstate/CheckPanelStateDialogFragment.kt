/*
 * Shows a Compose dialog whose content follows CheckPanelStateViewModel's uiState and hands the
 * outcome back to the caller through the fragment result API. The title, description and expected
 * state come from the fragment arguments and fill the confirmation dialog. The confirm action goes
 * to the view model, and the state it sets next picks the next branch. A matching state ends with
 * a success result. An error, a failed change or a user cancel ends with Cancel, through
 * dismissWithResult.
 */
package app.panelstate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui2.SnackbarHostWithModifier
import app.panel.ui.AppTheme
import app.panel.ui.PanelComposables
import app.zalvivio.showZalviVioDialog
import app.localstore.RealTranslationService
import com.selvozo.domain.panel.model.PanelArmStatusModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.selvozo.R

class CheckPanelStateDialogFragment : PanelFragmentBase() {
    private val viewModel: CheckPanelStateViewModel by viewModels()
    /**
     * Read while the content composes, so it has to be injected by the time the view is created.
     */
    @Inject lateinit var translationService: RealTranslationService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition lives exactly as long as the fragment view.
            setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { app.panel.ui.PanelSurfaceWithDefaults(translationService) {
                // Each state maps to one UI branch, and Loading draws nothing at all.
                when (val uiState = viewModel.uiState.value) {
                    is CheckState.GoToChange -> showZalviVioDialog(uiState.panelCodeLength, uiState.pinEvent) { showCodeMap -> viewModel.onCheckStateDialogResult(showCodeMap) }
                    CheckState.Loading -> {}
                    // The panel already matches the expected state, so the dialog reports success
                    // with panelMatched true and closes without showing anything.
                    CheckState.MatchesExpected -> dismissWithResult(this@CheckPanelStateDialogFragment, CheckResult.Success(panelMatched = true))
                    // The arguments are read with empty-string defaults, but the expected state
                    // may be null, and then showPanelStateContent draws nothing.
                    CheckState.AskToChange -> showPanelStateContent(
                        title = requireArguments().getString(ARG_TITLE, ""),
                        description = requireArguments().getString(ARG_DESCRIPTION, ""),
                        model = requireArguments().getParcelable(ARG_EXPECTED_STATE),
                        onDismiss = { dismissWithResult(this@CheckPanelStateDialogFragment, CheckResult.Cancel) },
                        onConfirm = viewModel::onUserConfirmedAction
                    )
                    is CheckState.Error -> showStatusMessage(uiState.errorMsg) { dismissWithResult(this@CheckPanelStateDialogFragment, CheckResult.Cancel) }
                    // Both failure branches show a snackbar first and report Cancel only after it
                    // ends.
                    CheckState.CouldNotChange -> showStatusMessage(R.string.check_panel_state_dialog_fragment_check_state_could_not_change) { dismissWithResult(this@CheckPanelStateDialogFragment, CheckResult.Cancel) }
                }
            } }
        }
    }

    /**
     * The confirm label comes from the expected model: Disarmed and ArmedTotal each pick their own
     * string. Any other value, or null, leaves status null, so no dialog appears. Tapping outside
     * the dialog and pressing the dismiss button both run onDismiss.
     */
    @Composable
    fun showPanelStateContent(title: String?, description: String?, model: PanelArmStatusModel?, onDismiss: () -> Unit, onConfirm: () -> Unit) = PanelComposables.ProvideContent {
        val status = when (model) {
            PanelArmStatusModel.Disarmed -> AppTheme.getString(R.string.state_handler_show_confirmation_dialog)
            PanelArmStatusModel.ArmedTotal -> AppTheme.getString(R.string.check_panel_state_dialog_fragment)
            else -> null
        }
        status?.let {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { ClickableLabelContent(this, onConfirm, status) },
                dismissButton = { ClickableResourceContent(this, onDismiss) },
                title = { TitleTextContent(this, title.orEmpty()) },
                text = { LabelTextContent(this, description.orEmpty()) }
            )
        }
    }

    /**
     * Shows one short snackbar 64dp above the bottom, then runs onDismiss when it goes away.
     */
    @Composable
    fun showStatusMessage(messageId: Int, onDismiss: () -> Unit) = PanelComposables.ProvideContent {
        val stringProvider = AppTheme.stringProvider()
        val hostState = androidx.compose.runtime.remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()

        SnackbarHostWithModifier(hostState, {}, Modifier.padding(bottom = 64.dp)) {
            // The effect is keyed only on messageId, so this keeps the newest onDismiss lambda
            // reachable without restarting the effect.
            val mostRecentOnDismiss = androidx.compose.runtime.rememberUpdatedState(onDismiss)
            // Keyed on messageId, so recomposing with the same id does not show the snackbar
            // again.
            androidx.compose.runtime.LaunchedEffect(messageId) {
                coroutineScope.launch {
                    val result = hostState.showSnackbar(stringProvider.getStringById(messageId), duration = SnackbarDuration.Short)
                    // These are the only two SnackbarResult values, so onDismiss runs whenever the
                    // snackbar finishes normally.
                    if (result == SnackbarResult.Dismissed || result == SnackbarResult.ActionPerformed) {
                        mostRecentOnDismiss.value.invoke()
                    }
                }
            }
        }
    }
    override fun getTheme() = R.style.check_panel_state_dialog_fragment

    companion object {
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_EXPECTED_STATE = "expected_state"
        private const val ARG_TITLE = "title"
        /**
         * The caller listens under this key and reads the CheckResult stored under RESULT_VALUE.
         */
        private const val RESULT_KEY = "check-panel-state-dialog-key"
        private const val RESULT_VALUE = "check-panel-state-dialog-value"


        private fun dismissWithResult(fragment: CheckPanelStateDialogFragment, result: CheckResult) {
            // The result is set before dismissing so that it is posted while the fragment is still
            // attached.
            fragment.setFragmentResult(RESULT_KEY, bundleOf(RESULT_VALUE to result))
            fragment.dismiss()
        }
    }
}
