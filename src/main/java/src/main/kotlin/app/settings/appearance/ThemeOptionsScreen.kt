package app.settings.appearance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selvozo.domain.settings.model.AccentOptionModel
import com.selvozo.domain.settings.model.ThemeOptionModel
import app.panel.ui.AppTheme

class ThemeOptionsScreen(
    val modifier: Modifier,
    val theme: ThemeOptionModel,
    val accent: AccentOptionModel,
    val onThemeChange: (ThemeOptionModel) -> Unit,
) : (AppTheme, Composer?, Int) -> Unit {

    override fun invoke(p1: AppTheme, composer: Composer?, p2: Int) {
        var dirty = p2
        // The low bits of dirty hold p1's change state. When the caller left them 0, p1 is
        // compared here and 4 (changed) or 2 (same) is recorded. Bit 8 switches to an instance
        // comparison.
        if ((dirty and 6) == 0) {
            val changed = if ((dirty and 8) == 0) composer!!.changed(p1) else composer!!.changedInstance(p1)
            dirty = dirty or if (changed) 4 else 2
        }
        // The body is skipped only when the masked bits equal 18, meaning p1 is unchanged and bit
        // 16 is set, and the composer is also skipping.
        if ((dirty and 19) != 18 || !composer!!.skipping) {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    AppTheme.stringResource(2132017300, composer, dirty shl 3 and 112),
                    modifier.testTag("Theme.Screen.Title"),
                    fontWeight = FontWeight.C,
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
                    // All three options use weight 0.33 and the same changed flags, so they split
                    // the row width equally.
                    val weightResId = 0.33f
                    val changedFlags = 384
                    ThemeOptionItem(
                        2132017303,
                        2131230846,
                        ThemeOptionModel.AUTO,
                        theme,
                        accent,
                        Modifier.weight(weightResId).testTag("Theme.Screen.Option.Auto"),
                        onThemeChange,
                        composer,
                        changedFlags,
                    )
                    ThemeOptionItem(
                        2132017305,
                        2131230848,
                        ThemeOptionModel.LIGHT,
                        theme,
                        accent,
                        Modifier.weight(weightResId).testTag("Theme.Screen.Option.Light"),
                        onThemeChange,
                        composer,
                        changedFlags,
                    )
                    ThemeOptionItem(
                        2132017304,
                        2131230847,
                        ThemeOptionModel.DARK,
                        theme,
                        accent,
                        Modifier.weight(weightResId).testTag("Theme.Screen.Option.Dark"),
                        onThemeChange,
                        composer,
                        changedFlags,
                    )
                }
            }
        } else {
            // Reached only when p1 is unchanged and the composer is skipping.
            composer!!.skipToGroupEnd()
        }
    }
}
