package app.humidity.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.panel.ui.AppTheme
import com.selvozo.domain.humidity.model.HumidityOrderingModel
import com.selvozo.domain.humidity.model.SectionHumidityModel
import com.selvozo.domain.preferences.model.GalraVelModel
import kotlinx.collections.immutable.ImmutableList

/**
 * The humidity ordering options (room, floor, none); the body is [HumidityOptionsContent].
 */
@Composable
fun AppTheme.HumidityOrderingOptions(
    galraVel: GalraVelModel,
    sections: ImmutableList<SectionHumidityModel>,
    ordering: HumidityOrderingModel?,
    onFilterSelect: (Boolean) -> Unit,
    onModeChange: (Int) -> Unit,
) {
    HumidityOptionsContent(galraVel, sections, ordering, onFilterSelect, onModeChange).invoke(this, currentComposer, 0)
}
