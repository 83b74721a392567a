/*
 * Provides two composable entry points for the room temperature ordering settings, and each one
 * wraps its content in JupiterContext. OrderingFilterScreen hands its inputs directly to
 * TemperatureSettingsScreen. OrderingScreen builds a scrolling column with a header, an
 * explanatory paragraph, a toggle and, while the toggle's flag is on, the ordering sheet. Neither
 * screen keeps its own state: the toggle, filter and mode callbacks only report user input, and
 * the screens change only when the caller passes in new models.
 */
@file:JvmName("TemperatureOrderingScreens")

package app.onboarding.mapper

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.ContactsDimens
import app.panel.ui.JupiterContext
import app.humidity.ui.OrderingSheetContent
import app.ui2.showHeader as HeaderComponent
import app.ui2.ListItem
import app.ui2.ListItemOf
import app.ui2.showParagraph
import kotlinx.collections.immutable.PersistentList
import com.selvozo.domain.preferences.model.GalraVelModel
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.animation.AnimatedVisibility

/**
 * Maps the callbacks onto TemperatureSettingsScreen's names: onFilterSelect becomes its
 * order-by-room change, and onModeChange becomes its room selection, which takes a nullable Int.
 */
@Composable
fun OrderingFilterScreen(
    galraVel: GalraVelModel,
    temperaturesData: PersistentList<FloorTemperaturesModel>,
    model: TemperatureOrderingModel?,
    onFilterSelect: (Boolean) -> Unit,
    onModeChange: (Int?) -> Unit,
    modifier: Modifier = Modifier
) {
    JupiterContext {
        TemperatureSettingsScreen(
            liveSettings = galraVel,
            floors = temperaturesData,
            ordering = model,
            onOrderByRoomChanged = onFilterSelect,
            onRoomSelected = onModeChange
        )
    }
}

/**
 * The ordering options appear below a toggle bound to galraVel.isEnabled, and are visible
 * only while that flag is true.
 */
@Composable
fun OrderingScreen(
    galraVel: GalraVelModel,
    temperaturesData: PersistentList<FloorTemperaturesModel>,
    model: TemperatureOrderingModel?,
    onCheckedChange: (Boolean) -> Unit,
    onFilterSelect: (Boolean) -> Unit,
    onModeChange: (Int?) -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        // Applies the caller's modifier first, then fills the available space and scrolls
        // vertically, so content taller than the screen stays reachable, including the expanded
        // ordering sheet; the scroll position is remembered across recompositions.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .testTag("TemperatureSettingsScreen"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading carries its own test tag, so UI tests can find it separately from the
            // column's tag.
            HeaderComponent(
                text = string(R.string.room_temperature_setting_description),
                Modifier.testTag("TemperatureSettingsScreen.Heading")
            )
            // Top padding of ContactsDimens.sectionSpacing separates the measurements paragraph
            // from the header above it.
            showParagraph(
                modifier = Modifier.padding(
                    top = ContactsDimens.sectionSpacing
                ),
                title = string(R.string.panel_temperature_measurements_caption),
                description = string(R.string.panel_temperature_measurements_description)
            )

            // The toggle shows galraVel.isEnabled and only reports taps through
            // onCheckedChange, so it changes state only once the caller passes in updated
            // settings.
            ListItemOf(
                item = ListItem.Toggle(
                    title = resources.getStringById(R.string.panel_temperature_value),
                    checked = galraVel.isEnabled,
                    onChecked = onCheckedChange
                ),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag("TemperatureSettingsScreen.Toggle")
            )
            // The ordering options are only shown while live temperatures are enabled.
            AnimatedVisibility(
                visible = galraVel.isEnabled,
                label = "Ordering.Visibility"
            ) {
                // Receives the same models and callbacks as the screen, so filter and mode changes
                // go straight back to the caller; when the toggle turns off, the sheet animates
                // out and then leaves the composition.
                OrderingSheetContent(galraVel, temperaturesData, model, onFilterSelect, onModeChange)
            }
        }
    }
}
