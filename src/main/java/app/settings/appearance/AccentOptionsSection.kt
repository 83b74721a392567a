/*
 * Builds the accent section, which is a semibold title above one row of five accent pickers. It
 * resolves the colours and localized labels up front, then passes each `AccentPicker` its label,
 * option, the shared current selection, a checkmark colour, a test tag and the shared `onSelect`
 * callback. The section keeps no state: the selection comes in as a parameter, and changes leave
 * only through `onSelect`.
 */
package app.settings.appearance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.domain.settings.model.AccentOptionModel
import com.selvozo.R

@Composable
internal fun AppTheme.AccentOptionsSection(
    modifier: Modifier,
    selectedOption: AccentOptionModel,
    onSelect: (AccentOptionModel) -> Unit
) {
        // The black option gets its own checkmark colour, all others share one
        val lBorder = AppTheme.colors.onSurface
        // Shared by blue, green, red and yellow, while black uses `lBorder`. For example, when RED
        // is selected, its checkmark is tinted with `colors.primary`.
        val lPrimary = AppTheme.colors.primary

        // The labels are resolved in a different order from the one the row shows them in, so
        // their order here has no effect on layout.
        val labelYellow = AppTheme.stringResource(R.string.accent_options_section_label_yellow)
        val labelRed = AppTheme.stringResource(R.string.accent_options_section_label_red)
        val labelGreen = AppTheme.stringResource(R.string.accent_options_section_label_green)
        val labelBlue = AppTheme.stringResource(R.string.accent_options_section_label_blue)
        val labelBlack = AppTheme.stringResource(R.string.accent_options_section_label_black)
        // The title is fetched through `strings.getStringById`, unlike the option labels, which
        // use `stringResource`.
        val appearanceLabel = AppTheme.strings.getStringById(R.string.accent_options_section_appearance_label)

        val lTestTag = androidx.compose.ui.Modifier.Companion
            .testTag("Accent.Screen.Title")

        // Only the outer column receives the caller's `modifier`, and each picker below builds its
        // modifier from scratch.
        Column(
            modifier = modifier.fillMaxWidth(),
        ) {
            Text(
                text = appearanceLabel,
                modifier = lTestTag,
                fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            )

            // The top padding is applied before the width fill, so the row starts 16dp below the
            // title. The horizontal padding comes after the fill, so it insets the options 8dp
            // from each edge.
            val lBorder1 = androidx.compose.ui.Modifier.Companion
                .padding(top = 16.dp)
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .testTag("Accent.Screen.Options")

            // SpaceEvenly puts equal gaps before, between and after the five pickers, whatever the
            // row's width.
            Row(modifier = lBorder1, horizontalArrangement = Arrangement.SpaceEvenly) {
                val lTestTag1 = androidx.compose.ui.Modifier.Companion
                    .testTag("Accent.Screen.Option.Black")

                // The row shows the options in the order black, blue, green, red, yellow. Each
                // picker has its own test tag, so UI tests can address one option by its colour
                // name.
                AccentPicker(
                    labelBlack, AccentOptionModel.BLACK, selectedOption,
                    lBorder, lTestTag1, onSelect
                )

                val lTestTag2 = androidx.compose.ui.Modifier.Companion
                    .testTag("Accent.Screen.Option.Blue")

                AccentPicker(
                    labelBlue,
                    AccentOptionModel.BLUE,
                    selectedOption,
                    lPrimary,
                    lTestTag2, onSelect
                )

                val lTestTag3 = androidx.compose.ui.Modifier.Companion
                    .testTag("Accent.Screen.Option.Green")

                AccentPicker(
                    labelGreen,
                    AccentOptionModel.GREEN,
                    selectedOption,
                    lPrimary,
                    lTestTag3, onSelect
                )

                val lTestTag4 = androidx.compose.ui.Modifier.Companion
                    .testTag("Accent.Screen.Option.Red")

                AccentPicker(
                    labelRed,
                    AccentOptionModel.RED,
                    selectedOption,
                    lPrimary,
                    lTestTag4, onSelect
                )

                val lTestTag5 = androidx.compose.ui.Modifier.Companion
                    .testTag("Accent.Screen.Option.Yellow")

                AccentPicker(
                    labelYellow,
                    AccentOptionModel.YELLOW,
                    selectedOption,
                    lPrimary,
                    lTestTag5, onSelect
                )
            }
        }
    }
