package app.flow.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.panel.ui.AppTheme
import com.selvozo.domain.settings.model.AccentOptionModel

/**
 * The colour an accent option is drawn with in the light and in the dark theme, as the theme
 * previews of the appearance settings show it.
 */
object AccentColors {
    @Composable
    @ReadOnlyComposable
    fun lightColor(accent: AccentOptionModel): Color = with(AppTheme.colors.accents) {
        when (accent) {
            AccentOptionModel.BLACK -> black
            AccentOptionModel.BLUE -> blue
            AccentOptionModel.GREEN -> green
            AccentOptionModel.RED -> red
            AccentOptionModel.YELLOW -> yellow
        }.base
    }

    /** The app has one accent palette (AppColors.accents) for both themes, so dark mode shows the same colour. */
    @Composable
    @ReadOnlyComposable
    fun darkColor(accent: AccentOptionModel): Color = lightColor(accent)
}
