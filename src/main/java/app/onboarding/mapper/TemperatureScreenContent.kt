/*
 * Renders the temperatures screen by passing the whole UI state to Header.
 */
package app.onboarding.mapper

import androidx.compose.runtime.Composable
import com.selvozo.crow.home.products.temperatures.Header
import com.selvozo.crow.home.products.temperatures.TemperatureUiState

@Composable
fun TemperatureScreenContent(viewModel: TemperatureUiState) {
    Header(
       viewModel
    )
}
