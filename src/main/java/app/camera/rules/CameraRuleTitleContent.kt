/*
 * Composable that draws a scenario's own icon at large size inside a circle filled with the
 * primary background. Its tint depends on the scenario's chevron flag.
 */
package app.camera.rules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing

internal class CameraRuleTitleContent(
    private val automationScenario: AutomationScenario
) {
    @Composable
    public operator fun invoke() {
        // clip comes before background so the fill is circular. padding comes after background, so
        // the icon sits 8 dp inside the coloured circle rather than shrinking the circle.
        Icon(
            painter = painterResource(id = automationScenario.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(HeaderSpacing.largeIconSize)
                .clip(CircleShape)
                .background(AppTheme.colors.background.primary)
                .padding(8.dp),
            tint = if (automationScenario.showChevron) {
                AppTheme.colors.icon.primary
            } else {
                AppTheme.colors.content.disabled
            }
        )
    }
}
