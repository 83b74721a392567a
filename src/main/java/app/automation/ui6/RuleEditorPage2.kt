/*
 * Lays out the rule's action controls: a heading, the On and Off options, and, once one of them is
 * chosen and the rule has plugs, a select-all row followed by a lazy list of plug cards. Every
 * interaction goes to the RuleEventDispatcher. Choosing an option goes through
 * StateChangeButtonRow, toggling every plug through toggleSelectAll, and single plugs through the
 * cards. The rule is only read here, so the screen changes only when a new rule is passed in.
 */
package app.automation.ui6

import androidx.compose.foundation.clickable
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import components.EntryList
import components.ListEntry
import app.panel.ui.toTextStyle
import jupiter.Jupiter
import kotlinx.collections.immutable.toImmutableList
import textscale.withLineHeightScale
import app.automation.observer.RuleEventDispatcher

@Composable
internal fun ColumnScope.RuleEditorPage(
    rule: TimeBasedRuleModel,
    viewModel: RuleEventDispatcher,
    jupiter: Jupiter
) {
    Column(
        modifier = Modifier.padding(
            top = 16.dp
        )
    ) {
        // The order of this list is the order the options appear in.
        val opts = listOf(
            SmartPlugActionItem(StateChangeModel.On, R.string.automation_rules_smart_plug_state_change_on, R.drawable.sn_ic_padlock_open_24),
            SmartPlugActionItem(StateChangeModel.Off, R.string.automation_rules_smart_plug_state_change_off, R.drawable.sn_ic_padlock_closed_24)
        )

        Text(
            modifier = Modifier.testTag("control-smart-plugs-lbl"),
            text = jupiter.string(R.string.Control_evdavo),
            textAlign = TextAlign.Start,
            style = jupiter.typography.heading
        )

        // Each option's trailing radio button is the only control that changes the selection.
        // onCheckedChange is a remembered no-op. remember runs once per option, and the fixed
        // two-item list keeps that call order stable across recompositions.
        EntryList(
            items = opts.map { option ->
                ListEntry.Option(
                    title = jupiter.string(option.labelResId),
                    subtitle = null,
                    leadingContent = {
                        Icon(painter = painterResource(option.iconResId), contentDescription = null)
                    },
                    trailingContent = { StateChangeButtonRow(rule, option, viewModel) },
                    onCheckedChange = remember { { _: Boolean -> } }
                )
            }.toImmutableList(),
            modifier = Modifier.padding(top = 8.dp)
        )

        val action = rule.action
        // The plug section needs only a chosen On or Off and a non-empty plug list; none of the
        // plugs has to be selected yet.
        if (listOf(StateChangeModel.On, StateChangeModel.Off).contains(action.stateChange) &&
            rule.evdaVo.isNotEmpty()
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 12.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all the remaining width, which pushes the select-all
                // link to the row's end.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("smart-plugs-lbl"),
                    text = jupiter.string(R.string.automation_rules_smart_plugs_selected),
                    textAlign = TextAlign.Start,
                    style = withLineHeightScale(jupiter.typography.body.toTextStyle(), 1.2f)
                )

                // Keyed on the dispatcher, so the click lambda stays the same instance across
                // recompositions.
                val onSelectAll = remember(viewModel) { { viewModel.toggleSelectAll() } }
                val selectAllModifier = Modifier
                    .clickable(onClick = onSelectAll)
                    .testTag("select-all-btn")
                // all() would be true for an empty list, but the isNotEmpty check above keeps that
                // case out. With three plugs of which two are selected, all() is false and
                // select_all is shown.
                val evdaVo = rule.evdaVo.toImmutableList()
                // All plugs selected offers deselecting them, otherwise selecting them all
                val selectAllResId = if (evdaVo.all { it.isSelected }) {
                    R.string.deselect_all
                } else {
                    R.string.select_all
                }
                // The whole label is drawn in the accent colour and uses the clickable, tagged
                // modifier built above.
                Text(
                    modifier = selectAllModifier,
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = jupiter.colors.content.accent)) {
                            append(jupiter.string(selectAllResId))
                        }
                    },
                    style = withLineHeightScale(jupiter.typography.bodyEmphasis.toTextStyle(), 1.2f)
                )
            }

            // Fills the remaining space and draws one card per plug, in list order.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                smartPlugItemsContent(rule.evdaVo, viewModel)
            }
        }
    }
}
