/*
 * Composable that draws the coaching icon only for a scenario whose chevron flag is set. The icon
 * is sized by the header spacing and tinted with the theme's primary icon colour.
 */
package app.camera.rules

import androidx.compose.foundation.layout.size
import com.selvozo.crow.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.panel.ui.HeaderSpacing
import app.panel.ui.AppTheme

internal class CameraRuleIconContent(private val automationScenario: AutomationScenario) {
    @Composable
    public operator fun invoke() {
        // Returning before Icon means nothing is emitted at all when showChevron is false.
        if (!automationScenario.showChevron) return
        Icon(
            painter = painterResource(id = R.drawable.ic_coaching),
            contentDescription = null,
            modifier = Modifier.size(HeaderSpacing.iconSize),
            tint = AppTheme.colors.icon.primary
        )
    }
}
