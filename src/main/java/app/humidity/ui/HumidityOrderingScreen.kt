/*
 * Lets the user pick which floors, or which rooms grouped under their floors, take part in a
 * humidity ordering, and hands the picks back through a done callback. FloorOrderingContent and
 * RoomOrderingContent each keep a remembered snapshot list seeded from the model's saved
 * selection. Row clicks toggle entries in that list, and each recomposition rebuilds a
 * HumidityOrderingModel from it for OrderingActions to pass to onDoneClicked. The floor editor
 * carries savedRooms through unchanged and the room editor carries savedFloors, so each editor
 * replaces only its own half of the model.
 */
@file:JvmName("HumidityOrderingScreen")

package app.humidity.ui

import androidx.annotation.StringRes
import com.selvozo.crow.R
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
import kotlinx.collections.immutable.ImmutableList
import com.selvozo.data.dto.humidity.HumidityOrderType
import com.selvozo.domain.humidity.model.HumidityOrderingModel
import com.selvozo.domain.humidity.model.PlaceHumidityModel
import com.selvozo.domain.humidity.model.SectionHumidityModel
import app.lanredex.place.PlaceResources
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.HeaderSpacing
import app.panel.ui.CornerRadius as Radius
import app.ui2.TonalButton
import localization.StringProvider

@Composable
internal fun FloorOrderingContent(
    floors: ImmutableList<SectionHumidityModel>,
    model: HumidityOrderingModel,
    onCancelClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onDoneClicked: (HumidityOrderingModel) -> Unit
) {
    // Starts from the saved selection, or from all floors when nothing was saved.
    val floorOrderingList = remember {
        // remember has no keys, so this seed is built only on first composition; a later model or
        // floors argument does not reset the user's picks. A non-null but empty saved list seeds
        // an empty selection, which leaves Done disabled until a floor is tapped.
        if (model.savedFloors != null) {
            // A snapshot state list makes add and removeAll below trigger recomposition, so
            // checkmarks and the Done model follow each tap.
            model.savedFloors.toMutableStateList()
        } else {
            floors.toMutableStateList()
        }
    }

    Column(
        modifier = modifier
            .padding(bottom = ContactsDimens.large)
            .verticalScroll(rememberScrollState())
    ) {
        // The model is rebuilt on every recomposition, and toList copies the current picks, so
        // later taps do not change a list already handed to onDoneClicked. Order is tap order:
        // with A, B, C selected, tapping B twice gives A, C, B.
        OrderingActions(
            onCancelClicked = onCancelClicked,
            onDoneClicked = onDoneClicked,
            model = HumidityOrderingModel(
                HumidityOrderType.FLOOR,
                model.savedRooms,
                floorOrderingList.toList()
            ),
            titleRes = R.string.edit_ordering,
            scrimEnabled = !floorOrderingList.isEmpty()
        )
        // Rows come from the full floors list, not from the selection, so unselected floors stay
        // visible and can be re-added.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(Radius.medium))
                .background(AppTheme.colors.surface.container)
                .fillMaxWidth()
        ) {
            floors.forEachIndexed { index, floor ->
                val selected = floorOrderingList.any { it.key == floor.key }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            if (selected) {
                                // removeAll, not remove, clears every entry with this key, so
                                // duplicates in a saved list disappear in one tap.
                                floorOrderingList.removeAll { it.key == floor.key }
                            } else {
                                // Appending puts a re-selected floor at the end of the order.
                                floorOrderingList.add(floor)
                            }
                        }
                        .padding(horizontal = ContactsDimens.medium),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        AppTheme.string(PlaceResources.getPlaceNameRes(floor.key)),
                        color = AppTheme.colors.text.primary,
                        style = AppTheme.typography.body
                    )

                    // The checkmark is hidden with alpha 0 instead of being left out, so it keeps
                    // its space in the row and stays findable by its test tag.
                    Icon(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = AppTheme.string(R.string.selected),
                        modifier = Modifier
                            .testTag("ListItem.Selectable.Checkmark")
                            .size(HeaderSpacing.icon)
                            .alpha(if (selected) 1f else 0f),
                        tint = AppTheme.colors.text.highlight
                    )
                }
                // Dividers go only between rows: three floors get dividers after indices 0 and 1,
                // none after the last.
                if (index < floors.size - 1) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(AppTheme.colors.surface.divider)
                    )
                }
            }
        }
    }
}

/**
 * Shows Cancel and Done above a centered title; Done is enabled only while scrimEnabled is true
 * and sends exactly the model given in this composition.
 */
@Composable
fun OrderingActions(
    onCancelClicked: () -> Unit,
    onDoneClicked: (HumidityOrderingModel) -> Unit,
    model: HumidityOrderingModel,
    @StringRes titleRes: Int,
    scrimEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(vertical = ContactsDimens.small)
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TonalButton(onClick = onCancelClicked) {
                Text(AppTheme.string(R.string.cancel))
            }

            TextButton(
                onClick = { onDoneClicked(model) },
                enabled = scrimEnabled
            ) {
                Text(AppTheme.string(R.string.done))
            }
        }

        Text(
            text = AppTheme.string(titleRes),
            modifier = modifier.fillMaxWidth(),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title
        )
    }
}

@Composable
internal fun RoomOrderingContent(
    floors: ImmutableList<SectionHumidityModel>,
    model: HumidityOrderingModel,
    onCancelClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onDoneClicked: (HumidityOrderingModel) -> Unit
) {

    // Resolved once during composition so the click lambdas and isSamePlace, which run outside
    // composable scope, can still build labels.
    val stringProvider = AppTheme.stringProvider()

    // Starts from the saved selection, or from every room of every floor when nothing was saved.
    val roomsOrderingList = remember {
        // A non-null savedRooms wins even when empty; only null falls back to all rooms.
        model.savedRooms?.toMutableStateList() ?: run {
            // Rooms are flattened floor by floor, keeping each floor's place order, so the default
            // order matches the display order.
            val rooms = arrayListOf<PlaceHumidityModel>()
            floors.forEach { floor ->
                rooms.addAll(floor.places)
            }
            rooms.toMutableStateList()
        }
    }
    Column(
        modifier = modifier
            .padding(bottom = ContactsDimens.large)
            .verticalScroll(rememberScrollState())
    ) {
        // The title resource differs from the floor editor, and savedFloors is passed through
        // untouched.
        OrderingActions(
            onCancelClicked,
            onDoneClicked,
            HumidityOrderingModel(
                HumidityOrderType.ROOM,
                roomsOrderingList.toList(),
                model.savedFloors
            ),
            R.string.edit_ordering_description,
            scrimEnabled = !roomsOrderingList.isEmpty()
        )

        // Each floor gets its own label and card, so rooms stay grouped under their floor.
        floors.forEach { floor ->
            Text(
                AppTheme.string(PlaceResources.getPlaceNameRes(floor.key)),
                modifier = Modifier.padding(vertical = ContactsDimens.large),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.label
            )

            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(Radius.medium))
                    .background(AppTheme.colors.surface.container)
                    .fillMaxWidth()
            ) {
                // Rooms are matched with isSamePlace, not by reference, so saved rooms still show
                // as selected even when they are different objects from those in floors.
                floor.places.forEachIndexed { index, room ->
                    val selected = roomsOrderingList.any {
                        isSamePlace(it, room, stringProvider)
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                if (selected) {
                                    // Removes every saved entry matching this room, including
                                    // duplicates.
                                    roomsOrderingList.removeAll { isSamePlace(it, room, stringProvider) }
                                } else {
                                    // The room goes to the end of the order, whatever floor it
                                    // belongs to.
                                    roomsOrderingList.add(room)
                                }
                            }
                            .padding(horizontal = ContactsDimens.medium),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = placeLabel(room, stringProvider),
                            color = AppTheme.colors.text.primary,
                            style = AppTheme.typography.body
                        )

                        Icon(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = AppTheme.string(R.string.selected),
                            modifier = Modifier
                                .testTag("ListItem.Selectable.Checkmark")
                                .size(HeaderSpacing.icon)
                                .alpha(if (selected) 1f else 0f),
                            tint = AppTheme.colors.text.highlight
                        )
                    }
                    // As in the floor list, a divider follows every room except the last one on
                    // its floor.
                    if (index < floor.places.size - 1) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(AppTheme.colors.surface.divider)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the display name from placeKey and adds the index only when it is non-zero: a name X with
 * index 2 becomes "X 2", and with index 0 stays "X".
 */
fun placeLabel(model: PlaceHumidityModel, stringProvider: StringProvider): String {
    var label = stringProvider.getStringById(PlaceResources.getPlaceNameRes(model.placeKey))
    if (model.index != 0) {
        label = "$label ${model.index}"
    }
    return label
}

/**
 * True only when the rendered labels, placeKey and floorKey all match. With equal placeKey, equal
 * labels mean equal index suffixes, so two rooms of the same kind on one floor count as different
 * places.
 */
fun isSamePlace(
    placeA: PlaceHumidityModel,
    placeB: PlaceHumidityModel,
    stringProvider: StringProvider
) =
    placeLabel(placeA, stringProvider) == placeLabel(placeB, stringProvider) &&
            placeA.placeKey == placeB.placeKey &&
            placeA.floorKey == placeB.floorKey
