/*
 * Lays out the property switcher page: a header with a close icon, a scrolling column of
 * radio-button rows built from the models, and an optional divider at the bottom. Each row's check
 * callback passes its own model to onSwitch, and the header icon calls onDismiss.
 */
package telmetix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.Divider
import app.ui2.JupiterHeader
import app.ui2.ListItem
import app.ui2.ListItemGroup
import kotlinx.collections.immutable.persistentListOf
import com.selvozo.ui.telmetix.model.TelmeTixListItemUiModel
import kotlinx.collections.immutable.ImmutableList
import com.selvozo.R

@Composable
fun PageContent(
    showFooter: Boolean,
    theme: AppTheme,
    properties: ImmutableList<TelmeTixListItemUiModel>,
    onDismiss: () -> Unit,
    onSwitch: (TelmeTixListItemUiModel) -> Unit,
) {
    // The Box lets the footer divider be aligned over the bottom edge of the column instead of
    // being stacked after the list.
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .testTag("TelmeTix.Screen"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            JupiterHeader(theme.translate(R.string.js_property_switcher_title)) {
                HeaderContent(theme, onDismiss)
            }

            // Rows are rebuilt on every recomposition. Keying remember on onSwitch and model keeps
            // the same click lambda while both stay unchanged, so a row gets a new callback only
            // when its model or the handler changes.
            val items = properties.map { model ->
                ListItem.RadioButton(
                    title = model.property.panelName,
                    onChecked = remember(onSwitch, model) { { onSwitch(model) } },
                    checked = model.checked,
                    modifier = Modifier.testTag("TelmeTix.Screen.Items.Property"),
                )
            }

            // Only this inner column scrolls, so the header above stays fixed while a long list
            // moves.
            Column(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .verticalScroll(rememberScrollState())
                    .testTag("TelmeTix.Screen.Items"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each row gets its own single-element group. With three rows, spacers follow
                // index 0 and 1 only, which gives two 8dp gaps.
                items.forEachIndexed { index, item ->
                    ListItemGroup(persistentListOf(item))
                    // Space only between items, not after the last one
                    if (index < items.lastIndex) {
                        Spacer(Modifier.height(8.dp))
                    }
                }
            }
        }

        // The fragment passes its loading flag as showFooter, so the 64dp divider is shown only
        // while loading.
        if (showFooter) {
            Divider(
                modifier = Modifier
                    .height(64.dp)
                    .align(Alignment.BottomCenter),
            )
        }
    }
}
