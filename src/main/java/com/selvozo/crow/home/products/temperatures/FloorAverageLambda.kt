/*
 * Reads the per-section averages from a successful temperature state and passes their rounded mean
 * to the AverageTemperature card, with the sensor-issue border turned off.
 */
package com.selvozo.crow.home.products.temperatures

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import kotlin.math.round
import app.panel.ui.AppTheme

// Grid cell showing the house average over all floors that report a temperature.
class FloorAverageLambda(private val uiState: TemperatureUiState, private val jupiterTheme: AppTheme) {
    @Composable
    operator fun invoke() {
        // Only a Success state may be passed in; any other state makes this cast fail.
        val averageOfFloors = (uiState as TemperatureUiState.Success).houseTemperatures.sections
        // Sections with a null average are skipped: 20.4 and 21.0 average to 20.7, which rounds to
        // 21. When no section reports, the card gets null.
        val houseAverageOfFloors = averageOfFloors
            .mapNotNull { it.averageTemperature }
            .takeIf { it.isNotEmpty() }
            ?.average()
            ?.let { round(it).toInt() }
        AverageTemperature(
            houseAverageOfFloors,
            false,
            contentDescription = jupiterTheme.stringResource(R.string.Temperatures_ContentDescription_HouseAverage)
        )
    }
}
