/*
 * Renders a pill badge inside JupiterContext that shows whether a system access model is active,
 * with its style and text chosen from that state.
 */
package app.ui.systemaccess

import com.selvozo.R
import androidx.compose.runtime.Composable
import app.panel.ui.JupiterContext
import app.ui2.PillBadge
import com.selvozo.jupiter.component.PillStyle
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursSystemAccessUiModel

@Composable
fun SystemAccessPill(
    systemAccessUiModel: TwentyFourHoursSystemAccessUiModel,
    isNeutral: Boolean = false,
) {
    JupiterContext {
        // Active always takes precedence, and isNeutral only picks between the two neutral styles.
        // For example, active=false with isNeutral=true gives NEUTRAL.
        val pillStyle = if (systemAccessUiModel.active) {
            PillStyle.SUCCESS
        } else if (isNeutral) {
            PillStyle.NEUTRAL
        } else {
            PillStyle.NEUTRAL_SECONDARY
        }
        val pillText = if (systemAccessUiModel.active) {
            stringResource(R.string.twenty_four_hours_users_status_active)
        } else {
            stringResource(R.string.twenty_four_hours_users_status_non_active)
        }.uppercase()

        PillBadge(
            text = pillText,
            style = pillStyle,
        )
    }
}
