/*
 * Builds the temperature settings selection: a section header followed by a list of three
 * selectable options, for chosen rooms (mode 1), chosen floors (mode 2) and the whole home (mode
 * 0). The option that matches liveSettings.mode is checked, and only that option gets a summary
 * line, worked out by comparing the saved selections in ordering against floors. Selecting an
 * option reports the mode through onRoomSelected and, for rooms or floors, also the ordering flag
 * through onOrderByRoomChanged. The screen keeps no state of its own, so the check only moves when
 * the caller passes a new liveSettings.
 */
package app.onboarding.mapper

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selvozo.domain.preferences.model.GalraVelModel
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel
import app.ui2.showParagraph as SectionHeader
import app.ui2.ListItem
import app.ui2.itemColumn as SelectionList
import app.panel.ui.AppTheme as JupiterScope
import app.panel.ui.Spacing as JupiterSpacing
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.lanredex.place.getPlaceNameRes as nameRes
import app.settings.temperature.displayName

@Composable
fun JupiterScope.TemperatureSettingsScreen(
    liveSettings: GalraVelModel,
    floors: ImmutableList<FloorTemperaturesModel>,
    ordering: TemperatureOrderingModel?,
    onOrderByRoomChanged: (Boolean) -> Unit,
    onRoomSelected: (Int) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionHeader(
            title = string(R.string.TemperatureRules_title),
            description = string(R.string.TemperatureRules_description),
            modifier = Modifier.padding(top = 16.dp),
        )
        val isSelectedRooms = liveSettings.mode == 1
        val isSelectedFloors = liveSettings.mode == 2
        val onlyRooms = string(R.string.only_some_rooms)
        val roomsWithoutOrdering: String? = if (isSelectedRooms) {
            val mainStrings = resources
            var enabledRooms = 0
            val savedRooms = ordering?.savedRooms
            if (savedRooms != null) {
                // A room counts as enabled when any saved room has both the same display name and
                // the same floorKey, so each room adds at most one; for example, 3 floors of 2
                // rooms with 4 matches gives enabledRooms 4 out of 6.
                floors.forEach { floor ->
                    floor.places.forEach { room ->
                        if (savedRooms.any { selected ->
                                selected.displayName(mainStrings) == room.displayName(mainStrings)
                                    && selected.floorKey == room.floorKey
                            }
                        ) enabledRooms++
                    }
                }
            } else {
                // With no saved rooms, every room is treated as enabled.
                enabledRooms = floors.sumOf { it.places.size }
            }
            val totalRooms = floors.sumOf { it.places.size }
            // The > 0 guard sends a home with no rooms to the count text with 0 instead of the
            // all-rooms label.
            if (enabledRooms == totalRooms && enabledRooms > 0)
                mainStrings.getStringById(R.string.all_rooms)
            else mainStrings.getFormattedStringById(R.string.some_rooms, enabledRooms)
        } else null
        val roomsOption = ListItem.Selectable(
            title = onlyRooms,
            description = roomsWithoutOrdering,
            checked = isSelectedRooms,
            onChecked = {
                if (floors.isNotEmpty()) {
                    // This is skipped when floors is empty; otherwise mode 1 is reported before
                    // ordering by room is switched on.
                    onRoomSelected(1)
                    onOrderByRoomChanged(true)
                }
            },
        )

        val onlyFloors = string(R.string.only_some_floors)
        val floorsSubtitle: String? = if (isSelectedFloors) {
            val mainStrings = resources
            val savedFloors = ordering?.savedFloors
            // Counts the floors whose key appears among the saved floors; with no saved floors,
            // all of them are enabled.
            val enabledFloors = if (savedFloors != null) {
                floors.count { floor -> savedFloors.any { it.key == floor.key } }
            } else {
                floors.size
            }
            // A one-floor home with its only floor enabled is not labelled as all floors; it falls
            // through to the else branch and shows that floor's name.
            if (enabledFloors == floors.size && enabledFloors > 1) {
                mainStrings.getStringById(R.string.all_floors)
            } else {
                // The name of the first saved floor is preferred; if that lookup gives an empty
                // string, the first entry in floors supplies the name.
                val savedFloorName =
                    mainStrings.getStringById(ordering?.savedFloors?.firstOrNull()?.key?.nameRes() ?: 0)
                val floorName = savedFloorName.ifEmpty {
                    mainStrings.getStringById(floors.firstOrNull()?.key?.nameRes() ?: 0)
                }
                // Any count other than one, zero included, uses the formatted count text.
                if (enabledFloors != 1) mainStrings.getFormattedStringById(R.string.some_floors, enabledFloors)
                else floorName
            }
        } else null
        val floorsOption = ListItem.Selectable(
            title = onlyFloors,
            description = floorsSubtitle,
            checked = isSelectedFloors,
            onChecked = {
                if (floors.isNotEmpty()) {
                    onRoomSelected(2)
                    onOrderByRoomChanged(false)
                }
            },
        )

        val allFloors = string(R.string.for_all_rooms)
        // Choosing the whole home only reports mode 0 and leaves the order-by-room flag as it is,
        // even when there are no floors.
        val isWholeHome = liveSettings.mode == 0
        val wholeHomeOption = ListItem.Selectable(
            title = allFloors,
            description = null,
            checked = isWholeHome,
            onChecked = { onRoomSelected(0) },
        )

        SelectionList(
            items = listOf(roomsOption, floorsOption, wholeHomeOption).toImmutableList(),
            modifier = Modifier
                .padding(vertical = 16.dp)
                .testTag("TemperatureSettingsScreen.Options"),
        )
        Spacer(modifier = Modifier.padding(bottom = JupiterSpacing.large))
    }
}
