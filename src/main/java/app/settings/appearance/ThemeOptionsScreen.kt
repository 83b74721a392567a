/*
 * Draws a theme picker made of a semibold title above one row of three option items for the
 * automatic, light and dark themes. Each item receives its own label, image and theme value, plus
 * the same current theme, accent and selection callback. The composable holds no state, so a new
 * selection shows only after the caller passes back a new theme model.
 */
package app.settings.appearance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selvozo.domain.settings.model.AccentOptionModel
import com.selvozo.domain.settings.model.ThemeOptionModel
import app.panel.ui.AppTheme
import com.selvozo.R

@Composable
internal fun AppTheme.ThemeOptionsScreen(
    modifier: Modifier,
    themeOptionModel: ThemeOptionModel,
    accentOptionModel: AccentOptionModel,
    onThemeSelected: (ThemeOptionModel) -> Unit,
) {
    // These aliases only rename the parameters, which reach every item unchanged.
    val theme = themeOptionModel
    val accent = accentOptionModel
    val onThemeChange = onThemeSelected
    run {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                // The caller's modifier is applied only to this title, not to the column or the
                // option row.
                Text(
                    AppTheme.stringResource(R.string.theme_options_screen),
                    modifier.testTag("Theme.Screen.Title"),
                    fontWeight = FontWeight.SemiBold,
                )
                // The order of the modifiers matters: the 16dp top padding sits outside the full
                // width, and the 8dp horizontal padding is applied inside it, so the options are
                // inset 8dp from each edge.
                val modifier2 = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                // With three items there are two gaps, so 52dp is taken from the row before the
                // weights split the remaining width.
                val spacedBy = Arrangement.spacedBy(26.dp)
                val verticalAlignment = Alignment.Top
                Row(
                    modifier2.testTag("Theme.Screen.Options"),
                    spacedBy,
                    verticalAlignment,
                ) {
                    // All three options use weight 0.33, so they split
                    // the row width equally.
                    val weightResId = 0.33f
                    // The items appear left to right as auto, light and dark, and each test tag
                    // names its option.
                    ThemeOptionItem(
                        R.string.theme_options_screen_0097,
                        R.drawable.theme_options_screen,
                        ThemeOptionModel.AUTO,
                        theme,
                        accent,
                        Modifier.weight(weightResId).testTag("Theme.Screen.Option.Auto"),
                        onThemeChange,
                    )
                    ThemeOptionItem(
                        R.string.theme_options_screen_0099,
                        R.drawable.theme_options_screen_0080,
                        ThemeOptionModel.LIGHT,
                        theme,
                        accent,
                        Modifier.weight(weightResId).testTag("Theme.Screen.Option.Light"),
                        onThemeChange,
                    )
                    ThemeOptionItem(
                        R.string.theme_options_screen_0098,
                        R.drawable.theme_options_screen_007f,
                        ThemeOptionModel.DARK,
                        theme,
                        accent,
                        Modifier.weight(weightResId).testTag("Theme.Screen.Option.Dark"),
                        onThemeChange,
                    )
                }
            }
        }
}
