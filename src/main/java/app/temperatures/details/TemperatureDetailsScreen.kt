/*
 * Binds the view model to the other TemperatureDetailsScreen overload: it collects the ui state
 * and ui events flows and passes them on together with callbacks for refreshing, opening alert
 * settings and resetting events after a toast.
 */
package app.temperatures.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel

@Composable
fun TemperatureDetailsScreen(
    model: RoomTemperaturesModel,
    viewModel: TemperatureDetailsViewModel,
    showAlerts: Boolean,
    modifier: Modifier
) {
    // Until each flow emits, Loading and a default events object stand in, so the first frame
    // already has values.
    val uiState by viewModel.uiState.collectAsState(initial = TemperatureDetailsUiState.Loading)
    val uiEvents by viewModel.uiEvents.collectAsState(initial = TemperatureAlertUiEvents())

    // Keyed on viewModel, these callbacks keep the same identity across recompositions and are
    // rebuilt only when the view model changes.
    val onOpenAlertSettings = remember(viewModel) { viewModel::openAlertSettings }
    val onResetUiEvents = remember(viewModel) { viewModel::resetUiEvents }
    val onRefresh = remember(viewModel) { { viewModel.refresh() } }

    TemperatureDetailsScreen(
        model = model,
        temperatureAlertUiState = uiState,
        temperatureAlertUiEvents = uiEvents,
        showSettings = showAlerts,
        onRefreshScreen = onRefresh,
        onAlertClick = onOpenAlertSettings,
        onToastShow = onResetUiEvents,
        modifier = modifier
    )
}
