/*
 * Public entry point for the magnet details screen. It enters the JupiterContext scope, creates a
 * snackbar host and passes every argument through to MagnetsDetailsBody, together with the theme
 * receiver and that host.
 */
package magnets

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext
import app.ui2.SnackbarHostWithModifier
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.models.lanredex.EntranceDeviceDto

@Composable
fun MagnetsDetailsScreen(
    roomState: MagnetsUiState,
    onDismiss: () -> Unit,
    panelId: String,
    panel: PanelModel?,
    editable: Boolean,
    onDeviceClick: (device: EntranceDeviceDto) -> Unit,
) {
    JupiterContext {
        // Remembered so that one host instance survives recomposition and is shared by the host
        // composable and the body that posts to it.
        val scaffoldState = remember { SnackbarHostState() }
        // Snackbars are drawn through PreviewLambdas.contentLambda, which renders ErrorSnackbar.
        SnackbarHostWithModifier(
            snackbarHostState = scaffoldState,
            modifier = Modifier,
            snackbar = PreviewLambdas.contentLambda,
            content = {
                MagnetsDetailsBody(
                    theme = this@JupiterContext,
                    roomState = roomState,
                    onDismiss = onDismiss,
                    panelId = panelId,
                    panel = panel,
                    editable = editable,
                    onDeviceClick = onDeviceClick,
                    scaffoldState = scaffoldState,
                )
            },
        )
    }
}
