/*
 * Composable screens for picking which floors or which rooms go into a temperature ordering, and
 * in what order. orderByFloor and orderByRoom each keep a remembered snapshot list. It starts from
 * the saved selection in the incoming TemperatureOrderingModel, or from every floor or room when
 * nothing is saved. Tapping a row removes that entry or appends it at the end, so the list order
 * follows the taps. Each screen places orderingDialog on top and passes it a model built from the
 * current list, with the other dimension's saved list carried over. Done hands that model to
 * onDoneClicked and is disabled while the list is empty.
 */
@file:JvmName("TemperatureOrderingKt")

package app.onboarding.mapper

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
import androidx.compose.runtime.snapshots.SnapshotStateList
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
import app.panel.ui.CornerRadius
import app.panel.ui.IconSize
import app.settings.temperature.SectorUtils
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureOrderTypeModel
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel
import kotlinx.collections.immutable.ImmutableList
import localization.StringProvider
import com.selvozo.R

/**
 * Shows one selectable row per floor inside a single card, with the Cancel/Done header above it.
 */
@Composable
internal fun orderByFloor(
    floors: ImmutableList<FloorTemperaturesModel>,
    ordering: TemperatureOrderingModel,
    onCancelClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onDoneClicked: (TemperatureOrderingModel) -> Unit
) {
    // The remember has no keys, so the list is built only on first composition at this position.
    // Later changes to floors or ordering do not reset what the user has toggled.
    val order: SnapshotStateList<FloorTemperaturesModel> = remember {
        val savedFloors = ordering.savedFloors
        // A saved list that is non-null but empty takes precedence over floors, so the screen
        // opens with nothing selected and Done disabled.
        if (savedFloors != null)
            savedFloors.toMutableStateList()
        else
            floors.toMutableStateList()
    }
    Column(
        modifier = modifier
            .padding(bottom = ContactsDimens.large)
            .verticalScroll(rememberScrollState())
    ){

        // The model is rebuilt on every recomposition from order.toList(), so Done always reports
        // the current selection. The saved rooms pass through unchanged in the second argument,
        // and the floor list goes in the third.
        orderingDialog(
            ordering = TemperatureOrderingModel(
                TemperatureOrderTypeModel.FLOOR,
                ordering.savedRooms,
                order.toList()
            ),
            title = R.string.temperature_ordering,
            enableDoneButton = order.isNotEmpty(),
            onCancelClicked = onCancelClicked,
            onDoneClicked = onDoneClicked
        )

        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(CornerRadius.medium))
                .background(AppTheme.colors.background.card)
                .fillMaxWidth()
        ){
            // Rows follow the order of floors, not the selection order. A floor counts as selected
            // when any entry in order has the same key, even if that entry is a saved copy whose
            // other fields differ.
            floors.forEachIndexed { index, model ->
                val isSelected = order.any { it.key == model.key }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("Temperature.Ordering.Floor.Item")
                        .clickable(
                            onClick = remember(isSelected, model) {
                                {
                                    if (isSelected) {
                                        // Removing by key also drops any duplicates with that key.
                                        order.removeAll { it.key == model.key }
                                    } else {
                                        // Appending puts the floor last. For example, with saved
                                        // [F2, F1], tapping F0 gives [F2, F1, F0].
                                        order.add(model)
                                    }
                                }
                            }
                        )
                        .padding(horizontal = ContactsDimens.medium, vertical = 24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier =  Modifier.testTag("Temperature.Ordering.Floor.Name"),
                        text = AppTheme.stringResource(PlaceResources.getPlaceFloor(model.key)),
                        style = AppTheme.typography.body, color = AppTheme.colors.text.primary)
                    // The checkmark keeps its space and is only hidden for unselected floors
                    Icon(
                        painter = painterResource(R.drawable.list_item_indicator),
                        tint = AppTheme.colors.text.accent,
                        contentDescription = AppTheme.stringResource(R.string.user_detail_composables_is_enabled),
                        modifier = Modifier
                            .testTag("ListItem.Selectable.Checkmark")
                            .size(IconSize.medium)
                            .alpha(if (isSelected) 1f else 0f)
                    )
                }
                // Dividers go only between rows, so three floors get two dividers and a single
                // floor gets none.
                if (index < floors.size - 1){
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(AppTheme.colors.background.divider)
                    )
                }
            }
        }
    }
}

/**
 * Shows each floor as a heading followed by a card of its selectable rooms, with the Cancel/Done
 * header above them.
 */
@Composable
internal fun orderByRoom(
    floors: ImmutableList<FloorTemperaturesModel>,
    ordering: TemperatureOrderingModel,
    onCancelClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onDoneClicked: (TemperatureOrderingModel) -> Unit
) {
    // The same provider is used both to build room labels and to decide whether two room models
    // are the same room, so selection checks and labels share one source.
    val rp: StringProvider = AppTheme.stringProvider()
    // The remember has no keys, so this list is built once per composition position. A non-null
    // saved list, even an empty one, wins over the default.
    val order: SnapshotStateList<RoomTemperaturesModel> = remember { val savedRooms = ordering.savedRooms
        if (savedRooms == null){
            var roomList: MutableList<RoomTemperaturesModel> = mutableListOf()
            // The default flattens rooms floor by floor, keeping each floor's place order. For
            // example, floors A{r1, r2} and B{r3} give [r1, r2, r3].
            floors.forEach {
                roomList.addAll(it.places)
            }
            roomList.toMutableStateList() } else
            savedRooms.toMutableStateList()
    }
    Column(
        modifier = modifier
            .padding(bottom = ContactsDimens.large)
            .verticalScroll(rememberScrollState())
    ){

        // The current room list goes in the second argument, and the saved floors are carried
        // through unchanged in the third, so confirming rooms keeps the floor ordering intact.
        orderingDialog(
            ordering = TemperatureOrderingModel(
                TemperatureOrderTypeModel.ROOM,
                order.toList(),
                ordering.savedFloors
            ),
            title = R.string.temperature_ordering_0421,
            enableDoneButton = order.isNotEmpty(),
            onCancelClicked = onCancelClicked,
            onDoneClicked = onDoneClicked
        )

        // Each floor gets its own heading and card, and rooms are listed under the floor whose
        // places contain them.
        floors.forEach { model ->
            Text(
                modifier = Modifier.padding(vertical = ContactsDimens.large),
                text = AppTheme.stringResource(PlaceResources.getPlaceFloor(model.key)),
                style = AppTheme.typography.subtitle, color = AppTheme.colors.text.primary)
            Column(modifier = Modifier
                .clip(RoundedCornerShape(CornerRadius.medium))
                .background(AppTheme.colors.background.card)
                .fillMaxWidth()){

                model.places.forEachIndexed { index, it ->
                    val placeName = SectorUtils.roomName(it, rp)
                    // Rooms are matched with SectorUtils.isSameRoom instead of by equality. Each
                    // row scans the whole selection, so the cost per recomposition grows with
                    // rooms times selected rooms.
                    val isSelected = order.any { selectedRoom ->
                        SectorUtils.isSameRoom(selectedRoom, it, rp)
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("Temperature.Ordering.Room.Item")
                            .clickable(
                                onClick = remember(isSelected, it, rp) {
                                    {
                                        if (isSelected) {
                                            // Every selected entry that isSameRoom treats as this
                                            // room is removed, not just the first one.
                                            order.removeAll { selectedRoom ->
                                                SectorUtils.isSameRoom(selectedRoom, it, rp)
                                            }
                                        } else {
                                            // The room is appended, so it becomes last in the
                                            // ordering.
                                            order.add(it)
                                        }
                                    }
                                }
                            )
                            .padding(horizontal = ContactsDimens.medium, vertical = 24.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Text(
                            modifier =  Modifier.testTag("Temperature.Ordering.Room.Name"),
                            text =  placeName, style = AppTheme.typography.body, color = AppTheme.colors.text.primary)
                        // The checkmark keeps its space and is only hidden for unselected rooms
                        Icon(
                            painter = painterResource(R.drawable.list_item_indicator),
                            tint = AppTheme.colors.text.accent,
                            contentDescription = AppTheme.stringResource(R.string.user_detail_composables_is_enabled),
                            modifier = Modifier
                                .testTag("ListItem.Selectable.Checkmark")
                                .size(IconSize.medium)
                                .alpha(if (isSelected) 1f else 0f)
                        )
                    }
                    // The divider is skipped after the last room of each floor, so separate floor
                    // cards never end with a line.
                    if (index < model.places.size - 1){
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(AppTheme.colors.background.divider)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws Cancel and Done on one row with the title centred below them; it holds no state of its
 * own.
 */
@Composable
internal fun orderingDialog(
    ordering: TemperatureOrderingModel,
    title: Int,
    enableDoneButton: Boolean,
    onCancelClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onDoneClicked: (TemperatureOrderingModel) -> Unit
) {
    Column(
        modifier = modifier
            .testTag(tag = "TemperatureOrderingDialog")
            .padding(vertical = ContactsDimens.small)){

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(onCancelClicked) {
                Text(text = "Cancel")
            }

            TextButton(
                onClick = remember(onDoneClicked, ordering) { { onDoneClicked(ordering) } },
                enabled = enableDoneButton
            ) {
                Text(text = "Done")
            }
        }

        // title is a string resource id, resolved here through AppTheme.
        Text(text = AppTheme.stringResource(title),
            modifier = modifier.fillMaxWidth(),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title
        )
    }
}
