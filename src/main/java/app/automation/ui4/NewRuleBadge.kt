/*
 * Builds the overline of a time-based rule row: a warning tag when the rule is new, then the rule
 * footer when showFooter is set. The two checks are independent, so either part, both or neither
 * may appear.
 */
package app.automation.ui4

import androidx.compose.foundation.layout.padding
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import com.selvozo.jupiter.component.JupiterTagType
import app.ui2.Tag as JupiterTag
import app.panel.ui.AppTheme

internal class NewRuleBadge(
    private val rule: TimeBasedRuleModel,
    private val theme: AppTheme,
    private val showFooter: Boolean,
) {
    @Composable
    operator fun invoke() {
        if (rule.isNew) {
            JupiterTag(
                theme.stringResource(
                    R.string.connect_motion_configure_new,
                ),
                JupiterTagType.WARNING,
                Modifier.padding(horizontal = 8.dp),
            )
        }
        if (showFooter) {
            RuleFooter()
        }
    }
}
