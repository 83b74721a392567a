/*
 * Gives the rule screens their themed entry points. Each one wraps a content composable in
 * PanelTheme and passes its arguments straight through, and RuleWizardEditScreen gets its theme by
 * calling RuleWizardScreen. CheckBadge is a small toggle whose fill, border and icon follow the
 * checked flag.
 */
package app.automation.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import com.selvozo.domain.automation.model.SmartPlugModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import app.automation.observer.RuleEventDispatcher
import app.panel.ui.PanelTheme
import app.panel.ui.AppTheme as Resources
import automation.rules.DraraRixUiState

/**
 * The expression body makes the whole composable one PanelTheme call. titleRes defaults to
 * R.string.rule_screens_int.
 */
@Composable
fun RuleWizardScreen(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    showBack: Boolean,
    onBack: () -> Unit,
    callbacks: RuleEventDispatcher,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    titleRes: Int = R.string.rule_screens_int,
) = PanelTheme {
  RuleWizardContent(
      titleRes = titleRes,
      onBack = onBack,
      onNext = onNext,
      modifier = modifier,
      selectedRule = selectedRule,
      uiState = uiState,
      callbacks = callbacks,
      showBack = showBack,
  )
}

/**
 * The edit variant always passes showBack = true and keeps RuleWizardScreen's default title and
 * modifier.
 */
@Composable
fun RuleWizardEditScreen(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    onBack: () -> Unit,
    callbacks: RuleEventDispatcher,
    onNext: () -> Unit
) {
  RuleWizardScreen(
      uiState = uiState,
      selectedRule = selectedRule,
      showBack = true,
      onBack = onBack,
      callbacks = callbacks,
      onNext = onNext,
  )
}

@Composable
fun SmartPlugCard(selectedPlug: SmartPlugModel, callbacks: RuleEventDispatcher) {
  PanelTheme { SmartPlugCardContent(selectedPlug = selectedPlug, callbacks = callbacks) }
}

/**
 * The caller's content lambda goes to RuleSummaryContent unchanged.
 */
@Composable
fun RuleSummary(
    selectedRule: TimeBasedRuleModel,
    callbacks: RuleEventDispatcher,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = PanelTheme {
  RuleSummaryContent(selectedRule = selectedRule, callbacks = callbacks, content = content)
}

// Small rounded check box that shows a check mark while checked.
@Composable
fun CheckBadge(
    checked: Boolean,
    onChange: (Boolean) -> Unit,
    modifier: Modifier,
    borderColor: Color = Resources.colors.border.base,
    checkedColor: Color = MaterialTheme.colorScheme.primary,
    uncheckedColor: Color = Color.White,
    cornerRadius: Dp = 8.dp
) {
  // When checked, both fill and border use checkedColor, so the badge is one solid color. When
  // unchecked, the fill is uncheckedColor and the border is borderColor.
  val bg = if (checked) {
    checkedColor
  } else {
    uncheckedColor
  }
  // The click reports !checked, so a checked badge reports false. The badge holds no state of its
  // own, so the caller must pass the new value back as checked before it redraws.
  Box(
      modifier =
          modifier
              .size(20.dp)
              .background(bg, RoundedCornerShape(cornerRadius))
              .border(
                  1.5.dp,
                  if (checked) checkedColor else borderColor,
                  RoundedCornerShape(cornerRadius),
              )
              .clickable { onChange(!checked) },
      contentAlignment = Alignment.Center,
  ) {
    // The mark is always tinted DarkGray, whatever checkedColor is, and it has no content
    // description.
    if (checked) {
      Icon(
          imageVector = Icons.Filled.Check,
          contentDescription = null,
          modifier = Modifier.size(16.dp),
          tint = Color.DarkGray,
      )
    }
  }
}
