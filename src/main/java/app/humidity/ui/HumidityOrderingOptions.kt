/*
 * Builds the humidity ordering section: a paragraph header, then three selectable rows whose
 * subtitles summarize what the saved ordering covers. The checked row follows galraVel.mode, and
 * only the active mode gets a subtitle; the other rows get null. Room and floor taps report their
 * mode and then a room flag through onFilterSelect, but only when sections exist, while the none
 * row always reports 0.
 */
package app.humidity.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.lanredex.place.getPlaceNameRes
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui2.ListItem
import app.ui2.itemColumn
import app.ui2.showParagraph
import com.selvozo.crow.R
import com.selvozo.domain.humidity.model.HumidityOrderingModel
import com.selvozo.domain.humidity.model.SectionHumidityModel
import com.selvozo.domain.preferences.model.GalraVelModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The humidity ordering options (room, floor, none), the content of [HumidityOptionsContent]:
 * mode 1 is room ordering, 2 floor ordering, 0 none; onModeChange gets the same numbers.
 */
@Composable
fun AppTheme.HumidityOrderingOptions(
    galraVel: GalraVelModel,
    sections: ImmutableList<SectionHumidityModel>,
    ordering: HumidityOrderingModel?,
    onFilterSelect: (Boolean) -> Unit,
    onModeChange: (Int) -> Unit,
) {
    val strings = resources
    Column(modifier = Modifier.fillMaxWidth()) {
        showParagraph(
            title = string(R.string.humidity_ordering_title),
            modifier = Modifier.padding(top = 16.dp),
            description = string(R.string.humidity_ordering_message),
        )
        val isRoomOrdering = galraVel.mode == 1
        val isFloorOrdering = galraVel.mode == 2
        // A room counts when a saved room has its place key and a floor key equal to its section key.
        val roomSubtitle = if (isRoomOrdering) {
            // Places are counted across every section, so sections with 3 and 2 places give 5.
            val totalPlaces = sections.sumOf { it.places.size }
            val savedRooms = ordering?.savedRooms
            // Without saved rooms, every place counts as selected.
            val selected = if (savedRooms != null) {
                sections.sumOf { section ->
                    section.places.count { place -> savedRooms.any { it.placeKey == place.placeKey && it.floorKey == section.key } }
                }
            } else totalPlaces
            // For example, 5 of 5 shows the all-rooms text, and 3 of 5 shows the count text with
            // 3. With no places at all, selected is 0 and the count text is used.
            if (selected == totalPlaces && selected > 0) {
                strings.getStringById(R.string.ordering_all_rooms_option_unselected)
            } else strings.getFormattedStringById(R.string.ordering_rooms_option_selected, selected)
        } else null
        // With no saved floors every section counts; one selected floor shows its name.
        val floorSubtitle = if (isFloorOrdering) {
            val savedFloors = ordering?.savedFloors
            val selected = if (savedFloors != null) sections.count { s -> savedFloors.any { it.key == s.key } } else sections.size
            // The all-floors text needs more than one floor, so a home with one section falls to
            // the single-name branch below.
            if (selected == sections.size && selected > 1) {
                strings.getStringById(R.string.ordering_all_floors_option_unselected)
            } else if (selected == 1) {
                // The name comes from the first saved floor, or from the first section when
                // nothing is saved.
                strings.getStringById((ordering?.savedFloors ?: sections).firstOrNull()?.key?.getPlaceNameRes() ?: 0)
            } else strings.getFormattedStringById(R.string.ordering_floor_option_selected, selected)
        } else null
        // The tap does nothing when there are no sections. Otherwise room ordering sends mode 1
        // and then true.
        val roomItem = ListItem.Selectable(string(R.string.humidity_ordering_room), roomSubtitle, isRoomOrdering, {
            if (sections.isNotEmpty()) {
                onModeChange(1)
                onFilterSelect(true)
            }
        })
        // Floor ordering sends mode 2 and then false, under the same no-sections guard.
        val floorItem = ListItem.Selectable(string(R.string.humidity_ordering_floor), floorSubtitle, isFloorOrdering, {
            if (sections.isNotEmpty()) {
                onModeChange(2)
                onFilterSelect(false)
            }
        })
        // The none row has no subtitle, is always clickable and never calls onFilterSelect.
        val noOrderingItem = ListItem.Selectable(string(R.string.humidity_ordering_none), null, galraVel.mode == 0, { onModeChange(0) })
        itemColumn(
            persistentListOf(roomItem, floorItem, noOrderingItem),
            Modifier.padding(vertical = 16.dp).testTag("HumiditySettingsScreen.Options"),
        )
        // Bottom space after the options, sized by ContactsDimens.bottomPadding.
        Spacer(modifier = Modifier.padding(bottom = ContactsDimens.bottomPadding))
    }
}
