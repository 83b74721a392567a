/*
 * Renders one keypad's sound settings card. A header row shows the room and floor names as the
 * title, a fixed keypad label and the room icon, and a toggle for the disarm-from-partial-arm
 * sound sits below it. The card changes no state itself. A toggle calls onAction with a copy of
 * the keypad that carries the new switch value, and the caller applies it.
 */
package app.ui.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lanredex.place.PlaceResources
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui2.ToggleListItem
import com.selvozo.crow.R

@Composable
fun AppTheme.SoundsScreenContent(
    keypad: SoundsSettingsKeypad,
    onAction: (SoundsSettingsKeypad) -> Unit,
) {
    // Side padding comes from the shared ContactsDimens value, with an extra 24dp above the card.
    Column(
        modifier = Modifier
            .padding(horizontal = ContactsDimens.sidePadding)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) makes the text column take all the width left over, which keeps the 48dp
            // icon pinned to the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The room and floor names are joined with no separator: for example, "Kitchen"
                // and "Ground" give "KitchenGround". The heading style keeps its other attributes,
                // and only its line height is set to 16sp.
                Text(
                    text = listOf(
                        stringResource(PlaceResources.getPlaceNameRes(keypad.roomPlaceKey)),
                        stringResource(PlaceResources.getPlaceNameRes(keypad.floorPlaceKey)),
                    ).joinToString(""),
                    color = colors.text.primary,
                    style = typography.heading.copy(lineHeight = 16.sp),
                    modifier = Modifier.testTag("Sounds.Screen.Title"),
                )
                // This label is the same string resource for every keypad card.
                Text(
                    text = stringResource(R.string.sounds_keypad_title),
                    color = colors.text.secondary,
                    style = typography.body,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .testTag("Sounds.Screen.Keypad")
                )
            }
            // The icon is chosen by the room key alone. With a null contentDescription,
            // accessibility services treat the image as decorative.
            Image(
                painter = painterResource(PlaceResources.getPlaceIconRes(keypad.roomPlaceKey)),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .testTag("Sounds.Screen.Icon"),
            )
        }

        // The toggle hands back the keypad with the switch's new value. isLoading is read per
        // keypad, so each card tracks its own pending request.
        ToggleListItem(
            text = stringResource(R.string.sounds_settings_switch_label),
            checked = keypad.soundOnDisarmFromPartialArm,
            modifier = Modifier
                .padding(top = 16.dp),
            textStyle = typography.body,
            isLoading = keypad.isLoading,
            supportingText = stringResource(R.string.sounds_settings_switch_description),
            onCheckedChange = { onAction(keypad.copy(soundOnDisarmFromPartialArm = it)) },
        )
    }
}
