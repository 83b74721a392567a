/*
 * Wraps the humidity ordering UI in ProvideContent at two levels. One is a full screen with the
 * enable toggle, and the other is a private screen with only the ordering options. Both forward
 * their models and callbacks unchanged.
 */
package app.humidity.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvozo.domain.humidity.model.HumidityOrderingModel
import com.selvozo.domain.humidity.model.SectionHumidityModel
import com.selvozo.domain.preferences.model.GalraVelModel
import app.panel.ui.ProvideContent
import kotlinx.collections.immutable.PersistentList

/**
 * Unlike HumidityOrderingContent, this shows the options directly, with no toggle and no isEnabled
 * visibility check.
 */
@Composable
private fun HumidityOrderingOptionsScreen(
    galraVel: GalraVelModel,
    humidityData: PersistentList<SectionHumidityModel>,
    humidityOrderingModel: HumidityOrderingModel?,
    onFilterSelect: (Boolean) -> Unit,
    onModeChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    ProvideContent {
        HumidityOrderingOptions(
            galraVel,
            humidityData,
            humidityOrderingModel,
            onFilterSelect,
            onModeChange,
        )
    }
}

/**
 * Entry point for the ordering page; compared with the options-only screen, onCheckedChange is its
 * only extra callback.
 */
@Composable
fun HumidityOrderingScreen(
    galraVel: GalraVelModel,
    humidityData: PersistentList<SectionHumidityModel>,
    humidityOrderingModel: HumidityOrderingModel?,
    onCheckedChange: (Boolean) -> Unit,
    onFilterSelect: (Boolean) -> Unit,
    onModeChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    ProvideContent {
        // HumidityOrderingContent is an AppTheme extension, so the call compiles only because the
        // ProvideContent lambda puts an AppTheme receiver in scope.
        HumidityOrderingContent(
            galraVel = galraVel,
            onCheckedChange = onCheckedChange,
            humidityData = humidityData,
            humidityOrderingModel = humidityOrderingModel,
            onFilterSelect = onFilterSelect,
            onModeChange = onModeChange,
            modifier = modifier,
        )
    }
}
