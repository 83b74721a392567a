/*
 * Builds the system-choice step of the rule wizard: a wizard header on top, then a content page
 * with a title row and a two-item option list. Which option appears selected is read from
 * selectedRule.systemType. Clicks go straight to the caller's callbacks, so the screen keeps no
 * selection state of its own.
 */
package app.automation.ui6

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing
import app.panel.ui.JupiterContext
import app.ui2.ContentSurface
import app.ui2.Divider
import app.ui2.JupiterPage
import app.ui2.WizardStepScaffold
import automation.rules.DraraRixUiState
import com.selvozo.domain.automation.model.TimeBasedRuleModel

/**
 * The first wizard step, where the user picks the rule's target system. The choice is reported
 * only through onAlarmSystemSelect or onEvdaVoSelect, so the scaffold's Next button is hidden
 * and disabled.
 */
@Composable
fun RuleSetupScreen(
    uiState: DraraRixUiState,
    selectedRule: TimeBasedRuleModel,
    onAlarmSystemSelect: () -> Unit,
    onEvdaVoSelect: () -> Unit,
    modifier: Modifier = Modifier,
    onBack: () -> Unit
) {
    JupiterContext {
        Column {
            val step2Title = stringResource(R.string.automation_rule_details_header)
            // The no-op lambda is remembered, so WizardStepScaffold receives the same instance on
            // every recomposition.
            val onNext = remember { {} }
            WizardStepScaffold(
                title = step2Title,
                onBack = onBack,
                onNext = onNext,
                showNext = false,
                nextEnabled = false
            )
            // ContentSurface and JupiterPage wrap only the body, so the wizard header above sits
            // outside that surface.
            ContentSurface {
                JupiterPage {
                    Column(
                        modifier = Modifier.padding(top = 16.dp)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The title takes the row's leftover width through weight(1f), which
                            // pushes the loading indicator to the row's end.
                            val step1Title = stringResource(R.string.automation_rule_setup_title)
                            Text(
                                text = step1Title,
                                modifier = Modifier.weight(1f).testTag("do-this-lbl"),
                                textAlign = TextAlign.Start,
                                style = AppTheme.typography.headline
                            )
                            // Shown only while loading. When isLoading is false, nothing follows
                            // the title in the row.
                            if (uiState.isLoading) {
                                Divider(
                                    modifier = Modifier.testTag("loading-indicator").size(HeaderSpacing.indicatorSize)
                                )
                            }
                        }
                        // fillMaxSize lets the list take the page's remaining space. Both entries
                        // are fixed items, so the list never holds more than two.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            item {
                                // Marked selected only when systemType equals SYSTEM. If it is
                                // PLUGS or any other value, this option shows as unselected.
                                SelectionOption(
                                    label = stringResource(R.string.automation_alarm_system),
                                    isSelected = selectedRule.systemType == SystemType.SYSTEM,
                                    onClick = onAlarmSystemSelect
                                )
                            }
                            item {
                                // Labelled as smart plugs but reports clicks through
                                // onEvdaVoSelect. Each selection mark compares systemType against
                                // a different value, so at most one of the two options appears
                                // selected.
                                SelectionOption(
                                    label = stringResource(R.string.automation_smart_plugs),
                                    isSelected = selectedRule.systemType == SystemType.PLUGS,
                                    onClick = onEvdaVoSelect
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
