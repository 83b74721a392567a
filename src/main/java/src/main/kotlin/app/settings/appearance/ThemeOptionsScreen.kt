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

@Composable
internal fun AppTheme.ThemeOptionsScreen(
    modifier: Modifier,
    themeOptionModel: ThemeOptionModel,
    accentOptionModel: AccentOptionModel,
    onThemeSelected: (ThemeOptionModel) -> Unit,
) {
    val theme = themeOptionModel
    val accent = accentOptionModel
    val onThemeChange = onThemeSelected
    run {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    AppTheme.stringResource(2132017300),
                    modifier.testTag("Theme.Screen.Title"),
                    fontWeight = FontWeight.SemiBold,
                )
                val modifier2 = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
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
                    ThemeOptionItem(
                        2132017303,
                        2131230846,
                        ThemeOptionModel.AUTO,
                        theme,
                        accent,
                        Modifier.weight(weightResId).testTag("Theme.Screen.Option.Auto"),
                        onThemeChange,
                    )
                    ThemeOptionItem(
                        2132017305,
                        2131230848,
                        ThemeOptionModel.LIGHT,
                        theme,
                        accent,
                        Modifier.weight(weightResId).testTag("Theme.Screen.Option.Light"),
                        onThemeChange,
                    )
                    ThemeOptionItem(
                        2132017304,
                        2131230847,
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
