/*
 * Groups ready-made composable lambdas for the sounds settings screen: snackbar renderers for
 * success and error messages, a 24 dp spacer for list content, and a sample section of three
 * keypads for previewing. The values are built once, when the object is initialised, so every
 * caller shares the same lambda instances.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.ErrorSnackbar
import app.ui2.SuccessSnackbar
import com.selvozo.crow.home.settings.sounds.PreviewSoundsKeypad
import com.selvozo.models.lanredex.PlaceKey

internal object SoundsSettingsComposables {

    /**
     * Renders the given snackbar data with SuccessSnackbar, while snackbarContent renders with
     * ErrorSnackbar.
     */
    val spacerContent: @Composable (SnackbarData) -> Unit = { data: SnackbarData ->
        SuccessSnackbar(data)
    }

    val snackbarContent: @Composable (SnackbarData) -> Unit = { data: SnackbarData ->
        ErrorSnackbar(data)
    }

    /**
     * Declared on LazyItemScope, so it can be passed as a lazy list item that adds 24 dp of
     * vertical space.
     */
    val actionContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    /**
     * The three keypads cover sound on disarm enabled, sound on disarm disabled and a loading
     * keypad. Each has an empty id, and each is passed an empty lambda.
     */
    val placeKeypadSection = @Composable {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier,
        ) {
            PreviewSoundsKeypad(
                keypad = SoundsSettingsKeypad(
                    "",
                    PlaceKey.GROUND_FLOOR_PLACE,
                    PlaceKey.HALLWAY_PLACE,
                    isLoading = false,
                    soundOnDisarmFromPartialArm = true
                ), {}, Modifier,
            )

            PreviewSoundsKeypad(
                keypad = SoundsSettingsKeypad(
                    "",
                    PlaceKey.FIRST_FLOOR_PLACE,
                    PlaceKey.BEDROOM_PLACE,
                    isLoading = false,
                    soundOnDisarmFromPartialArm = false
                ), {}, Modifier,
            )

            PreviewSoundsKeypad(
                keypad = SoundsSettingsKeypad(
                    "",
                    PlaceKey.THIRD_FLOOR_PLACE,
                    PlaceKey.KIDS_ROOM_PLACE,
                    isLoading = true,
                    soundOnDisarmFromPartialArm = false
                ), {}, Modifier,
            )
        }
    }
}
