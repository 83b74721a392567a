/*
 * Composes the wizard page by hand against the Composer and emits one Column layout node. The node
 * holds the headings, one schedule row and, only when uiState.timeBasedRules is not empty, the
 * arming event headings and a LazyColumn. The schedule row is a ListItem.Navigation in one of two
 * forms, chosen by uiState.isEdit, and goes to SwipeDeleteKt.showDeleteDialog. Callbacks and the
 * LazyColumn content are kept in the composition and rebuilt only when their inputs change.
 */
package app.automation.arming

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.automation.common.InvokeActionLambda
import automation.rules.DraraRixUiState
import app.interop.DispatchSupplierF
import app.interop.MultiCaseLambda
import app.panel.ui.AppTheme
import app.panel.ui.KeyTagsAndNavLambda
import app.ui2.SwipeDeleteKt
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel
import kotlinx.collections.immutable.persistentListOf

/**
 * Page content of the automation rule wizard: trigger and schedule headers, the schedule row
 * and, when there are time based rules, the list of arming events.
 */
class DraraRixSectionContent(
    private val strings: AppTheme,
    private val uiState: DraraRixUiState,
    private val onChooseStartAutomation: () -> Unit,
    private val onArmingEventEnabledClick: (ArmingEventUiModel) -> Unit,
    private val onArmingEventDisabledClick: (ArmingEventUiModel) -> Unit
) : Function3<G.i_2, Composer, Int, Unit> {
    override fun invoke(p1: G.i_2, composer: Composer, changed: Int) {
        // The page is skipped only when the flags masked with 0x11 equal 16 and the composer is
        // skipping. With changed = 0 the mask gives 0, so the page is composed.
        if ((changed and 0x11) != 16 || !composer.skipping) {
        // sectionPadding is 16 dp, used above the column and above the arming event title.
        val sectionPadding = 16
        val columnModifier = Modifier.padding(top = sectionPadding.dp)

        // Column(modifier = columnModifier) node holding the whole page
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        // These lines emit the Column node directly. The measure policy, composition locals, key
        // hash and modifier are computed first and then written into the node.
        val compositeKeyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = materializeModifier(composer, columnModifier)
        val factory = ComposeUiNode.Constructor
        // invalidApplier stops composition with an error when the composer's applier is not an
        // Applier.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        // Opens the node that endNode closes at the end of the non-skipped branch.
        composer.startReusableNode()
        // On first insertion a new node is built from the ComposeUiNode constructor; on
        // recomposition the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Updater.set writes a value only while inserting or when it differs from the stored one,
        // so unchanged properties are not written again.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash follows the same rule by hand: it is written on insertion or when the
        // remembered hash differs.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

        Text(
            text = strings.string(
                R.string.automation_rule_wizard_time_settings_title_trigger,
                composer,
                0
            ),
            modifier = Modifier
                .testTag(
                    tag = "trigger-lbl"
                ),
            textAlign = TextAlign.Start,
            style = strings.typography(composer)
                .headline
        )

        // Headings stack top to bottom in the Column; the schedule heading sits 24 dp below the
        // trigger heading.
        Text(
            text = strings.string(
                R.string.automation_rule_wizard_time_settings_title_schedule,
                composer,
                0
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .testTag(
                    tag = "schedule-lbl"
                ),
            textAlign = TextAlign.Start,
            style = strings.typography(composer)
                .title
        )

        // itemPadding is 8 dp, the gap used between the smaller items of the page.
        val itemPadding = 8
        // The same leave-disarmed detail string is used again as the description of the edit form
        // of the schedule row.
        Text(
            text = strings.string(
                R.string.automation_rule_wizard_time_settings_detail_leave_disarmed,
                composer,
                0
            ),
            modifier = Modifier
                .padding(top = itemPadding.dp)
                .testTag(tag = "choose-start-automation-lbl"),
            textAlign = TextAlign.Start,
            style = strings.typography(composer)
                .body
        )

        // scheduleModifier gives the schedule row full width and 8 dp above and below.
        val scheduleModifier = Modifier
            .fillMaxWidth()
            .padding(vertical = itemPadding.dp)

        // Declared without a value. Each branch below assigns it exactly once, which Kotlin checks
        // before the list is built.
        val leaveDisarmedDefault: ListItem.Navigation
        // Each branch sits in its own group with a different key, so switching isEdit replaces the
        // slots instead of mixing the two forms.
        if (uiState.isEdit) {
                composer.startReplaceableGroup(-232956639)

                val title = strings.string(
                    R.string.automation_rule_wizard_time_settings_title_leave_disarmed,
                    composer,
                    0
                )
                val description = strings.string(
                    R.string.automation_rule_wizard_time_settings_detail_leave_disarmed,
                    composer,
                    0
                )

                // The two remembered lambdas of this branch take no inputs. They are built on the
                // first composition only and reused after that, each in its own sibling group.
                composer.startReplaceableGroup(1849434622)
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = DispatchSupplierF(
                        6
                    )
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(1849434622)
                var onCheckedChange = composer.rememberedValue()
                if (onCheckedChange === Composer.Empty) {
                    onCheckedChange = MultiCaseLambda(
                        7
                    )
                    composer.updateRememberedValue(onCheckedChange)
                }
                composer.endReplaceableGroup()

                  // Edit form: it has a description, no button tag, the schedule-max-rules tags
                  // and the icon from placeholderIconComposable.
                  leaveDisarmedDefault = ListItem.Navigation(
                      title,
                      onClick as () -> Unit,
                      false,
                      WizardComposableCache.placeholderIconComposable,
                      description,
                      null,
                      null,
                      null,
                      null,
                      onCheckedChange as (Boolean) -> Unit,
                      null,
                      "schedule-max-rules-row-desc-lbl",
                      "schedule-max-rules-row-lbl"
                  )

                composer.endReplaceableGroup()
        } else {
                // Non-edit form: it has no description, uses the schedule-row tags and takes the
                // alternate icon.
                composer.startReplaceableGroup(-231990276)

                val title = strings.string(
                    R.string.automation_rule_wizard_time_settings_title_leave_disarmed,
                    composer,
                    0
                )

                composer.startReplaceableGroup(5004770)
                // The click lambda wraps onChooseStartAutomation, so it is rebuilt whenever the
                // composer sees a different callback; otherwise the stored one is reused.
                val invalid = composer.changed(onChooseStartAutomation)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = InvokeActionLambda(
                        1,
                        onChooseStartAutomation
                    )
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(1849434622)
                // As in the edit branch, onCheckedChange depends on no input and is stored once.
                var onCheckedChange = composer.rememberedValue()
                if (onCheckedChange === Composer.Empty) {
                    onCheckedChange = KeyTagsAndNavLambda(
                        5
                    )
                    composer.updateRememberedValue(onCheckedChange)
                }
                composer.endReplaceableGroup()

                 leaveDisarmedDefault = ListItem.Navigation(
                      title,
                      onClick as () -> Unit,
                      false,
                      WizardComposableCache.placeholderIconComposableAlt,
                      null,
                      null,
                      null,
                      null,
                      null,
                      onCheckedChange as (Boolean) -> Unit,
                      "schedule-row-btn",
                      "schedule-row-action-lbl",
                      "schedule-row-lbl"
                  )

                composer.endReplaceableGroup()
        }

        // The schedule row is passed as a persistent list with a single element; scheduleModifier
        // sets its width and padding.
        SwipeDeleteKt.showDeleteDialog(
            persistentListOf(
                leaveDisarmedDefault
            ),
            scheduleModifier,
            false,
            null,
            composer,
            48,
            12
        )

        // This group spans the conditional arming event block, so its slots stay in one group
        // whether the block is shown or not.
        composer.startReplaceableGroup(-700192086)
        val timeBasedRules = uiState.timeBasedRules

        // With no time-based rules, the page ends after the schedule row.
        if (timeBasedRules.isNotEmpty()) {
                Text(
                    text = strings.string(
                        R.string.automation_wizard_timebased_arm_disarm_title,
                        composer,
                        0
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = sectionPadding.dp)
                        .testTag(tag = "arming-event-lbl"),
                    textAlign = TextAlign.Start,
                    style = strings.typography(composer)
                        .title
                )

                Text(
                    text = strings.string(
                        R.string.automation_wizard_timebased_arm_disarm_subtitle,
                        composer,
                        0
                    ),
                    modifier = Modifier
                        .padding(top = itemPadding.dp),
                    textAlign = TextAlign.Start,
                    style = strings.typography(composer)
                        .body
                )

                // Create list of arming event items
                val armingEventItems = listOf(
                    AlarmStateTrigger(
                        title = R.string.automation_arm_system_trigger_when_arming_title,
                        R.drawable.ripple_arm,
                        ArmingEventUiModel.WHEN_ARMING
                    ),
                    AlarmStateTrigger(
                        title =  R.string.automation_arm_system_trigger_when_partially_arming_title,
                        R.drawable.ripple_arm_partial,
                        ArmingEventUiModel.WHEN_PARTIALLY_ARMING
                    ),
                    AlarmStateTrigger(
                        title =  R.string.automation_arm_system_trigger_when_disarming_title,
                        R.drawable.ripple_disarm,
                        ArmingEventUiModel.WHEN_DISARMING
                    ),
                    AlarmStateTrigger(
                        title =  R.string.automation_arm_system_trigger_when_alarm_goes_off,
                        R.drawable.ripple_disarm,
                        ArmingEventUiModel.WHEN_ALARM_GOES_OFF
                    )
                )

                val armingEventsModifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = itemPadding.dp)

                composer.startReplaceableGroup(-1224400529)
                // changed compares armingEventItems and the callbacks with equals. changedInstance
                // compares uiState and strings by reference, so a new uiState object rebuilds the
                // content even when it holds equal data. All five checks run, since or does not
                // stop early.
                val invalid = composer.changed(armingEventItems) or
                    composer.changedInstance(uiState) or
                    composer.changedInstance(strings) or
                    composer.changed(onArmingEventEnabledClick) or
                    composer.changed(onArmingEventDisabledClick)
                var armingEventRows = composer.rememberedValue()
                // The stored ArmingEventItems is reused while none of the five inputs has changed.
                if (invalid || armingEventRows === Composer.Empty) {
                    armingEventRows = ArmingEventItems(
                        armingEventItems,
                        uiState,
                        strings,
                        onArmingEventEnabledClick,
                        onArmingEventDisabledClick
                    )
                    composer.updateRememberedValue(armingEventRows)
                }
                composer.endReplaceableGroup()

                // The remembered object is cast to the LazyListScope receiver lambda that
                // LazyColumn expects.
                LazyColumn(
                    modifier = armingEventsModifier,
                    content = armingEventRows as LazyListScope.() -> Unit
                )
            
        }

        // Closes the group opened before the arming event block, then the Column node opened by
        // startReusableNode.
        composer.endReplaceableGroup()
        composer.endNode()
        } else {
            // When skipped, the Column and everything in it keep their last output.
            composer.skipToGroupEnd()
        }
    }
}
