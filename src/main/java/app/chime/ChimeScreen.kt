/*
 * Renders a scrollable column with a header and a description paragraph, and adds a two-option
 * selection list once the state holds a device. The selected option lives in local remembered
 * state, which starts from the device's chime sound key. Each choice updates that state before
 * reporting the key to the caller through onChimeSelected.
 */
package app.chime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.HeaderSpacing
import app.ui2.Divider
import app.ui2.JupiterHeader
import app.ui2.showParagraph
import app.ui2.ListItem.Selectable as SelectableItem
import app.ui2.itemColumn
import com.selvozo.crow.R
import kotlinx.collections.immutable.toImmutableList

/**
 * Chime settings screen that lets the user select the chime sound of an entrance device.
 */
@Composable
fun ChimeScreen(
    uiState: ChimeUiState,
    modifier: Modifier,
    onChimeSelected: (String?) -> Unit,
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        JupiterHeader(
            title = AppTheme.stringResource(R.string.chime_screen_title),
        ) {
            // The Divider sized to HeaderSpacing.padding appears in the header only while the
            // state is Loading.
            if (uiState is ChimeUiState.Loading) {
                Divider(
                    modifier = Modifier.size(HeaderSpacing.padding),
                )
            }
        }

        showParagraph(
            modifier = Modifier.padding(top = ContactsDimens.sectionSpacing),
            title = AppTheme.stringResource(R.string.chime_screen_description),
            description = AppTheme.stringResource(R.string.chime_screen_sound_label),
        )

        if (uiState is ChimeUiState.Data) {
            // remember has no key, so the sound key is read once, when this branch enters
            // composition. A later Data state with another device keeps the earlier choice until
            // the branch leaves composition.
            val soundKey = remember {
                mutableStateOf(uiState.device.chime?.soundKey)
            }
            // checked is derived from soundKey: null checks the first item, CHIME_SOUND_KEY_1
            // checks the second, and any other key checks neither. Each onChecked sets soundKey
            // first, so the check mark moves on the next recomposition without waiting for the
            // caller.
            val sectionSelectionModels = listOf(
                SelectableItem(
                    title = AppTheme.stringResource(R.string.change_alarm_chime_continued),
                    null,
                    checked = soundKey.value == null,
                    onChecked = {
                        soundKey.value = null
                        onChimeSelected(null)
                    },
                ),
                SelectableItem(
                    title = AppTheme.stringResource(R.string.chime1),
                    null,
                    checked = soundKey.value == "CHIME_SOUND_KEY_1",
                    onChecked = {
                        soundKey.value = "CHIME_SOUND_KEY_1"
                        onChimeSelected("CHIME_SOUND_KEY_1")
                    },
                ),
            ).toImmutableList()

            itemColumn(
                items = sectionSelectionModels,
                modifier = Modifier.padding(vertical = ContactsDimens.itemSpacing),
            )
        }
    }
}
