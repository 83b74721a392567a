/*
 * Draws a switch, or, while loading, a rounded placeholder holding a loading indicator in its
 * place. Both cases share one outer box whose test tag reports loading, on or off. The switch
 * takes its colors from the theme, so its disabled tracks match the loading placeholder.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.shape.CircleShape
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing

internal class SwitchContent(
    private val theme: AppTheme,
    private val loading: Boolean,
    private val checked: Boolean,
    private val onCheckedChange: ((Boolean) -> Unit)?,
    private val enabled: Boolean,
) : @Composable () -> Unit {

    /**
     * The half-alpha color is rebuilt on each composition by halving the tertiary color's own
     * alpha. For example, 0.8 becomes 0.4, so an already translucent color stays proportionally
     * lighter.
     */
    @Composable
    override fun invoke() {
        // half-transparent track color, used while loading and for the disabled tracks
        val disabledCheckedTrackColor =
            theme.colors().content.tertiary.copy(
                alpha = theme.colors().content.tertiary.alpha * 0.5f
            )
        // Loading takes precedence over checked, so a checked switch that is loading is tagged
        // "Switch.Loading".
        val testTagName = when {
            loading -> "Switch.Loading"
            checked -> "Switch.On"
            else -> "Switch.Off"
        }
        Box(modifier = Modifier.testTag(tag = testTagName)) {
            if (loading) {
                // The placeholder spans the parent's full width with circular ends. Inside
                // SwitchLayout, that is the 52dp box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1.00f)
                        .clip(CircleShape)
                        .background(disabledCheckedTrackColor),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIndicator(
                        modifier = Modifier.size(HeaderSpacing.indicatorSize)
                    )
                }
            } else {
                // A null onCheckedChange leaves the switch non-interactive. When enabled is false,
                // the switch uses the disabled colors, and both disabled tracks reuse the
                // half-alpha color.
                Switch(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    modifier = Modifier.testTag(tag = "Switch"),
                    enabled = enabled,
                    colors = SwitchDefaults.colors(
                        uncheckedThumbColor = theme.colors().surface.primary,
                        uncheckedTrackColor = theme.colors().content.tertiary,
                        uncheckedBorderColor = Color.Transparent,
                        disabledCheckedThumbColor = theme.colors().surface.primary,
                        disabledCheckedTrackColor = disabledCheckedTrackColor,
                        disabledUncheckedThumbColor = theme.colors().surface.primary,
                        disabledUncheckedTrackColor = disabledCheckedTrackColor
                    )
                )
            }
        }
    }
}
