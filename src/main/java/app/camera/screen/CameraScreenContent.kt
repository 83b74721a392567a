/*
 * Renders the camera screen from a CamerasUiState: a header, then a body chosen by the state, with
 * a pull-to-refresh indicator layered over both. Error states pick an alert by ApiError subtype,
 * Success hands the state to FloorCameraList, and any other state draws no body at all. The same
 * onRetry callback serves both alert kinds, and the indicator reports refreshing only while the
 * state is Loading.
 */
package app.camera.screen

import com.selvozo.crow.R
import app.alert.AlertComponents.AlertContent
import app.alert.NoConnectionAlert
import app.panel.ui.AppTheme
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import app.ui2.JupiterHeader
import com.selvozo.domain.camera.model.LanreDexCameraModel
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.jupiter.component.alert.AlertIcons
import com.selvozo.models.error.ApiError
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun CameraScreenContent(
    state: CamerasUiState,
    theme: PullRefreshState,
    onRetry: () -> Unit,
    panelStatus: PanelStatusModel?,
    onCameraChanged: (LanreDexCameraModel, String) -> Unit,
    onCameraClick: () -> Unit
) {
    run {
        // The Box stacks its children, so the PullRefreshIndicator declared after the Column draws
        // on top of it; moving the indicator before the Column would hide it behind the opaque
        // background.
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.background.primary),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header's trailing content shows a loading mark only for a Success state that
                // is still checking panel status, so a refresh in progress is shown here, not in
                // the body.
                JupiterHeader(
                    title = stringResource(id = R.string.fragment_camera_title),
                    modifier = Modifier
                        .testTag("Camera.Screen.Header")
                        .padding(bottom = 8.dp),
                    content = { HeaderLoadingOverlay(state) },
                )
                when (state) {
                    is CamerasUiState.Error -> {
                        // A connection problem gets its own alert; every other ApiError falls
                        // through to a generic alert whose strings are picked below.
                        when (state.apiError) {
                            is ApiError.ConnectionProblem -> {
                                NoConnectionAlert(
                                    onRetry = onRetry,
                                )
                            }
                            else -> {
                                // Both vals are assigned exactly once in each branch of the
                                // following when, which Kotlin needs before they are read, so any
                                // new branch must set both.
                                val title: Int
                                val message: Int

                                // For example, SystemNotResponding shows the panel error strings,
                                // while any other non-connection error, such as a server failure,
                                // shows the server error strings.
                                when(state.apiError){
                                    is ApiError.SystemNotResponding -> {
                                        title = R.string.alert_view_panel_error_title
                                        message = R.string.alert_view_panel_error_message
                                    }
                                    else -> {
                                        title = R.string.alert_view_server_error_title
                                        message = R.string.alert_view_server_error_description
                                    }
                                }

                                AlertContent(
                                    icons = AlertIcons.INFO,
                                    title = stringResource(title),
                                    message = stringResource(message),
                                    actionLabel = stringResource(R.string.general_alert_button_retry),
                                    onAction = onRetry
                                )
                            }
                        }
                    }
                    is CamerasUiState.Success -> {
                        // onCameraChanged is passed as onButtonClick and onCameraClick as
                        // onLinkClick, so the two callbacks change names here.
                        FloorCameraList(
                            state = state,
                            panelStatus = panelStatus,
                            onButtonClick = onCameraChanged,
                            onLinkClick = onCameraClick
                        )
                    }
                    else -> Unit // Do nothing here since we handle this in the "PullRefreshIndicator"
                }
            }

            // Error and Success both pass false here, so the spinner disappears as soon as loading
            // ends, whatever the outcome.
            PullRefreshIndicator(
                refreshing = state is CamerasUiState.Loading,
                state = theme,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
