@file:JvmName("AutomationScreenKt")
@file:JvmMultifileClass

package app.automation.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.automation.details.AutomationHeaderItem
import app.automation.details.SkipSection
import app.panel.ui.AppTheme
import app.panel.ui.Dimens
import com.selvozo.crow.R
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugActionUiModel
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugStateActionUiModel
import com.selvozo.domain.automation.model.AutomationSupportLevel
import com.selvozo.domain.automation.model.SkipForTodayModel
import com.selvozo.domain.automation.model.SmartPlugModel
import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.domain.automation.model.TimeWhenModel
import kotlinx.collections.immutable.ImmutableList

/**
 * The empty rules list: the text for the panel's [supportLevel], then the add-automation row,
 * enabled for an admin ([enabled]).
 */
@Composable
fun SupportLevelInfo(enabled: Boolean, supportLevel: AutomationSupportLevel, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = if (supportLevel.level >= AutomationSupportLevel.SMART_PLUGS.level) AppTheme.localizedString(R.string.support_level_text_item_localized_string_0117)
            else AppTheme.localizedString(R.string.support_level_text_item_localized_string),
            modifier = Modifier.padding(bottom = Dimens.standard),
            style = AppTheme.typography.body,
        )
        AutomationHeaderItem(AppTheme, enabled, onClick)
    }
}

/** The room left below the last item of the rules list. */
@Composable
fun BottomSpacer() {
    Spacer(modifier = Modifier.height(Dimens.bottomContentPadding))
}

/**
 * The summary of one time-based rule: its time, what it does (the arming change or the smart
 * plugs it switches) and, while the rule can still be skipped today, the skip button running
 * [onAction].
 */
@Composable
fun ScheduleRow(
    enabled: Boolean,
    stateChange: StateChangeModel,
    evdaVo: ImmutableList<SmartPlugModel>,
    timeWhen: TimeWhenModel,
    skipModel: SkipForTodayModel,
    onAction: () -> Unit,
) {
    Column {
        Text(
            text = timeWhen.time,
            modifier = Modifier.testTag("schedule-time-lbl"),
            style = AppTheme.typography.body,
        )
        val actionText = when (stateChange) {
            StateChangeModel.DisarmToPartialArm -> AppTheme.localizedString(R.string.automation_rule_screens_state_change_model_disarm_to_partial_arm)
            StateChangeModel.PartialArmToDisarm -> AppTheme.localizedString(R.string.automation_rule_screens_state_change_model_partial_arm_to_disarm)
            else -> evdaVo.joinToString { it.label }
        }
        if (actionText.isNotEmpty()) {
            Text(
                text = actionText,
                modifier = Modifier.testTag("schedule-action-lbl"),
                style = AppTheme.typography.caption,
                color = AppTheme.colors.text.secondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (enabled && skipModel.canBeSkipped && !skipModel.willBeSkipped) {
            SkipSection(
                initialSeconds = skipModel.remainingSeconds,
                isEnabled = !skipModel.skipInProgress,
                onSkip = onAction,
            )
        }
    }
}

/** "Skipped" under the rule name once the rule is set to be skipped today. */
@Composable
fun SkipStatus(enabled: Boolean, skipModel: SkipForTodayModel) {
    if (enabled && skipModel.willBeSkipped) {
        Text(
            text = AppTheme.localizedString(R.string.skip_skipped),
            modifier = Modifier.testTag("schedule-skipped-lbl"),
            style = AppTheme.typography.caption,
            color = AppTheme.colors.text.accent,
        )
    }
}

/** The chevron that marks a row as one that opens its details. */
@Composable
fun RuleFooter() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        tint = AppTheme.colors.content.secondary,
    )
}

/** One line per smart plug action: the plug's name and whether it turns on or off. */
@Composable
fun SmartPlugActionsList(title: String, actions: ImmutableList<SmartPlugActionUiModel>) {
    Column(modifier = Modifier.testTag("$title-actions")) {
        for (action in actions) {
            val state = when (action.action) {
                SmartPlugStateActionUiModel.TurnOn -> AppTheme.localizedString(R.string.automation_rules_smart_plug_state_change_on)
                SmartPlugStateActionUiModel.TurnOff -> AppTheme.localizedString(R.string.automation_rules_smart_plug_state_change_off)
                else -> ""
            }
            Text(
                text = "${action.smartPlugLabel}: $state",
                style = AppTheme.typography.body,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** The smart plug icon that leads an event-based rule row. */
@Composable
fun SmartPlugIcon() {
    Icon(painter = painterResource(R.drawable.action_icons_action_type_model_smart_plug_state_change), contentDescription = null)
}
