/*
 * Draws one row of the arming event list as a hand-written Compose item lambda. It reads the entry
 * at the given index and asks uiState.eventBasedRules whether that event has no rules yet. That
 * one flag picks the row's test tags, its trailing label and which callback the click handler
 * calls. The click handler is an ArmingEventClickHandler kept in the composition; TextListItem
 * draws the row.
 */
package app.automation.arming

import androidx.compose.foundation.layout.padding
import com.selvozo.crow.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import automation.rules.DraraRixUiState
import app.callbacks2.DetailLabelContent
import app.panel.ui.AppTheme
import app.ui2.TextListItem
import com.selvozo.crow.home.products.automation.v2.model.ArmingEventUiModel

/**
 * Item content of the arming event list: one row per entry of [armingEvents].
 */
class ArmingEventRowsContent(
    private val armingEvents: List<AlarmStateTrigger>,
    private val uiState: DraraRixUiState,
    private val strings: AppTheme,
    private val onArmingEventEnabled: (ArmingEventUiModel) -> Unit,
    private val onArmingEventDisabled: (ArmingEventUiModel) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 1–2 describe p1. When the caller left them at 0, composer.changed decides: 0b100
        // means changed and 0b010 means unchanged.
        var changedFlags = when {
            (changed and 0b110) == 0 -> {
                val isChanged = composer.changed(p1)
                changed or when {
                    isChanged -> 0b0100
                    else -> 0b0010
                }
            }
            else -> changed
        }
        // Bits 4–5 do the same for index.
        if ((changed and 0b110000) == 0) {
            changedFlags = changedFlags or if (composer.changed(index)) 0b100000 else 0b010000
        }
        // The body runs unless the masked flags equal 0x92. For example, with changed = 0 and both
        // arguments unchanged, the flags become 0x12. 0x12 and 0x93 is 0x12, not 0x92, so the row
        // is still drawn.
        if (composer.shouldExecute((changedFlags and 0x93) != 0x92, changedFlags and 1)) {
            // index must lie within armingEvents, or the lookup throws.
            val armingEvent = armingEvents[index]
            composer.startReplaceableGroup(572306290)

            // True selects the row tags, no trailing label and the enabled callback. False selects
            // the "enabled" trailing text, the automation-exists tag and the disabled callback.
            val doesArmingEventHaveNoRules =
                uiState.eventBasedRules.doesArmingEventHaveNoRules(armingEvent.armingEvent)

            val modifier = Modifier
                .testTag(if (doesArmingEventHaveNoRules) "arming-event-row" else "")
                .padding(bottom = 8.dp)
            val title = strings.string(armingEvent.title, composer, 0)
            val labelTag = if (doesArmingEventHaveNoRules) "arming-event-row-lbl" else ""

            // This string lookup is composable and runs in only one branch, so it gets its own
            // group to keep slot positions the same in both cases.
            composer.startReplaceableGroup(-120064796)
            val endText = if (doesArmingEventHaveNoRules) {
                null
            } else {
                strings.string(R.string.automation_enabled, composer, 0)
            }
            composer.endReplaceableGroup()

            val endTextColor = strings.colors(composer).content.primary
            val endTag = if (!doesArmingEventHaveNoRules) "automation-exists-arming-row-lbl" else ""
            val buttonTag = if (doesArmingEventHaveNoRules) "arming-event-row-btn" else ""

            val leading = rememberComposableLambda(
                -1641413583,
                DetailLabelContent(
                    1,
                    armingEvent
                ),
                composer
            )

            composer.startReplaceableGroup(-1224400529)
            // Plain or, not ||, so all four changed calls run every time. Each one holds a slot,
            // and skipping some would shift the ones after it.
            val invalid = composer.changed(doesArmingEventHaveNoRules) or
                composer.changed(onArmingEventEnabled) or
                composer.changed(armingEvent) or
                composer.changed(onArmingEventDisabled)
            var onClick = composer.rememberedValue()
            // The first composition finds Composer.Empty and builds the handler; later ones reuse
            // it until an input changes.
            if (invalid || onClick === Composer.Empty) {
                onClick = ArmingEventClickHandler(
                    doesArmingEventHaveNoRules,
                    onArmingEventEnabled,
                    armingEvent,
                    onArmingEventDisabled
                )
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()

            TextListItem(
                title,
                modifier,
                buttonTag,
                labelTag,
                0,
                endText,
                endTextColor,
                endTag,
                null,
                false,
                false,
                leading,
                null,
                false,
                null,
                null,
                onClick as () -> Unit,
                null,
                composer,
                0,
                48,
                194320
            )

            composer.endReplaceableGroup()
        } else {
            // Skipped rows keep what was drawn last time.
            composer.skipToGroupEnd()
        }
    }
}
