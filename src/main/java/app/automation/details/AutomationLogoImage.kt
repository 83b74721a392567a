package app.automation.details

import androidx.compose.foundation.layout.padding
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.BannerVariant
import app.ui2.ComposeWidgets
import app.panel.ui.HeaderSpacing
import app.panel.ui.PanelSpacing

/**
 * Icon block with the black banner variant and an end padding.
 *
 * @param enabled Whether the block is shown as enabled.
 */
class AutomationLogoImage(
    val enabled: Boolean,
) {
    /**
     * This has no receiver, so it can be called from any composable. Its heights come from the
     * shared HeaderSpacing and PanelSpacing values rather than local numbers.
     */
    @Composable
    fun invoke() {
            ComposeWidgets.IntegerTextBlock(
                iconResId = R.drawable.icon_hand_hours_door,
                iconVariant = BannerVariant.BlackVariant,
                modifier = Modifier.padding(end = 4.dp),
                heightH5 = HeaderSpacing.heightH5,
                heightH11 = PanelSpacing.heightH11,
                enabled = enabled
            )

    }
}
