/*
 * Draws the temperature ordering dialog: the entry point picks room or floor content from the
 * dialog's arguments, and each content keeps a snapshot-state selection seeded from the saved
 * ordering. Row taps toggle that selection, and Done builds a TemperatureOrderingModel that
 * replaces only the edited type's list and keeps the other saved list as it was. Rows are drawn
 * from OrderingRow holders in rounded blocks, and rooms count as the same when their label, key
 * and floor key match.
 */
package com.selvozo.crow.home.products.temperatures

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.lanredex.place.PlaceResources
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.HeaderSpacing
import app.panel.ui.CornerRadius as Radius
import app.ui2.TonalButton
import com.selvozo.crow.R
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureOrderTypeModel
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import localization.StringProvider

/**
 * The room or floor ordering of the dialog's floors, starting from the saved ordering. Done reports
 * how many of the places were picked, then saves the ordering with its type's ordinal as the mode.
 */
@Composable
internal fun TemperatureOrderingDialogFragment.TemperatureOrderingTheme(
    submitOrdering: (TemperatureOrderingModel, Int) -> Unit,
    trackSelection: (Int, Int) -> Unit,
) {
    val floors = args.data.toList().toImmutableList()
    // This is read on every composition, but the contents remember their selection, so only the
    // first model read seeds it.
    val model = viewModel.temperaturesRepository.getOrdering()
    if (args.orderByRoom) {
        RoomTemperatureOrderingContent(floors, model, ::dismiss) {
            // Picked rooms are counted against the rooms on all floors; with floors of 3 and 2
            // places and 4 picked, this reports (4, 5).
            trackSelection(it.savedRooms.orEmpty().size, floors.sumOf { floor -> floor.places.size })
            // The mode is the enum ordinal, so reordering TemperatureOrderTypeModel's constants
            // changes the mode each type is saved as.
            submitOrdering(it, it.orderType.ordinal)
        }
    } else {
        FloorTemperatureOrderingContent(floors, model, ::dismiss) {
            // Picked floors are counted against all floors; for example, 2 of 3 gives (2, 3).
            trackSelection(it.savedFloors.orEmpty().size, floors.size)
            submitOrdering(it, it.orderType.ordinal)
        }
    }
}

/**
 * Done submits a FLOOR ordering with the floors in selection order and the saved rooms unchanged,
 * and it is disabled while nothing is picked.
 */
@Composable
private fun FloorTemperatureOrderingContent(
    floors: ImmutableList<FloorTemperaturesModel>,
    model: TemperatureOrderingModel,
    onCancelClicked: () -> Unit,
    onDoneClicked: (TemperatureOrderingModel) -> Unit,
) {
    // Starts from the saved selection, or from all floors when nothing was saved.
    val selection = remember { (model.savedFloors ?: floors).toMutableStateList() }
    Column(Modifier.padding(bottom = ContactsDimens.large).verticalScroll(rememberScrollState())) {
        TemperatureOrderingActions(
            onCancelClicked = onCancelClicked,
            onDoneClicked = {
                onDoneClicked(TemperatureOrderingModel(TemperatureOrderTypeModel.FLOOR, model.savedRooms, selection.toList()))
            },
            titleRes = R.string.edit_ordering,
            doneEnabled = selection.isNotEmpty(),
        )
        // Floors match by key rather than by equality, so a saved floor whose other fields have
        // changed still shows as picked. A saved floor missing from floors gets no row and stays
        // in the selection.
        OrderingBlock(floors.map { floor ->
            val selected = selection.any { it.key == floor.key }
            OrderingRow(AppTheme.string(PlaceResources.getPlaceNameRes(floor.key)), selected) {
                // A newly picked floor is appended, so the result keeps the order of tapping.
                if (selected) selection.removeAll { it.key == floor.key } else selection.add(floor)
            }
        })
    }
}

/**
 * Done submits a ROOM ordering with the rooms in selection order and the saved floors unchanged,
 * and it is disabled while nothing is picked.
 */
@Composable
private fun RoomTemperatureOrderingContent(
    floors: ImmutableList<FloorTemperaturesModel>,
    model: TemperatureOrderingModel,
    onCancelClicked: () -> Unit,
    onDoneClicked: (TemperatureOrderingModel) -> Unit,
) {
    // The provider is taken once here for roomLabel and isSameRoom, which are plain functions used
    // both in composition and in the click lambdas.
    val stringProvider = AppTheme.stringProvider()
    // Starts from the saved selection, or from every room of every floor when nothing was saved.
    val selection = remember { (model.savedRooms ?: floors.flatMap { it.places }).toMutableStateList() }
    Column(Modifier.padding(bottom = ContactsDimens.large).verticalScroll(rememberScrollState())) {
        TemperatureOrderingActions(
            onCancelClicked = onCancelClicked,
            onDoneClicked = {
                onDoneClicked(TemperatureOrderingModel(TemperatureOrderTypeModel.ROOM, selection.toList(), model.savedFloors))
            },
            titleRes = R.string.edit_ordering_description,
            doneEnabled = selection.isNotEmpty(),
        )
        // Each floor gets its name as a header and its own block of rooms, so rooms of different
        // floors never share a block.
        floors.forEach { floor ->
            Text(
                AppTheme.string(PlaceResources.getPlaceNameRes(floor.key)),
                modifier = Modifier.padding(vertical = ContactsDimens.large),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.label
            )
            OrderingBlock(floor.places.map { room ->
                val selected = selection.any { isSameRoom(it, room, stringProvider) }
                OrderingRow(roomLabel(room, stringProvider), selected) {
                    // Removing every matching room clears duplicates too, and a new pick is
                    // appended, which keeps the order of tapping.
                    if (selected) selection.removeAll { isSameRoom(it, room, stringProvider) } else selection.add(room)
                }
            })
        }
    }
}

/**
 * A new OrderingRow is built on each composition, and its onClick captures the selected flag of
 * that composition.
 */
private class OrderingRow(val label: String, val selected: Boolean, val onClick: () -> Unit)

/** The rows of one block, with dividers between them. */
@Composable
private fun OrderingBlock(rows: List<OrderingRow>) {
    /**
     * Clip comes before background so the container colour is drawn with rounded corners.
     */
    Column(
        Modifier.clip(RoundedCornerShape(Radius.medium)).background(AppTheme.colors.surface.container).fillMaxWidth()
    ) {
        rows.forEachIndexed { index, row ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = row.onClick).padding(horizontal = ContactsDimens.medium),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(row.label, color = AppTheme.colors.text.primary, style = AppTheme.typography.body)
                // Alpha 0 hides the check mark but keeps its space.
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = AppTheme.string(R.string.selected),
                    modifier = Modifier.testTag("ListItem.Selectable.Checkmark").size(HeaderSpacing.icon)
                        .alpha(if (row.selected) 1f else 0f),
                    tint = AppTheme.colors.text.highlight
                )
            }
            // Dividers go only between rows, so three rows get two: one after index 0 and one
            // after index 1.
            if (index < rows.size - 1) {
                Spacer(Modifier.fillMaxWidth().height(1.dp).background(AppTheme.colors.surface.divider))
            }
        }
    }
}

@Composable
private fun TemperatureOrderingActions(
    onCancelClicked: () -> Unit,
    onDoneClicked: () -> Unit,
    @StringRes titleRes: Int,
    doneEnabled: Boolean,
) {
    // Cancel sits at the start of the row and Done at the end, with the title centred below them.
    Column(Modifier.padding(vertical = ContactsDimens.small)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TonalButton(onClick = onCancelClicked) {
                Text(AppTheme.string(R.string.cancel))
            }
            // A disabled Done is how the contents block an empty selection.
            TextButton(onClick = onDoneClicked, enabled = doneEnabled) {
                Text(AppTheme.string(R.string.done))
            }
        }
        Text(
            text = AppTheme.string(titleRes),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title
        )
    }
}

/** Index 0 means no suffix; otherwise the index follows the place name. */
private fun roomLabel(room: RoomTemperaturesModel, stringProvider: StringProvider): String {
    val name = stringProvider.getStringById(PlaceResources.getPlaceNameRes(room.key))
    // For index 2 the label is the place name, then a space, then 2.
    return if (room.index != 0) "$name ${room.index}" else name
}

/**
 * The label already holds the key's name and the index, so two rooms match when their key, index
 * and floor key agree. Rooms with the same key on different floors stay apart, and other fields
 * are ignored.
 */
private fun isSameRoom(a: RoomTemperaturesModel, b: RoomTemperaturesModel, stringProvider: StringProvider) =
    roomLabel(a, stringProvider) == roomLabel(b, stringProvider) && a.key == b.key && a.floorKey == b.floorKey
