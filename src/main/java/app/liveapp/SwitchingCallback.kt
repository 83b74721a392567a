/*
 * Runs one of four callback bodies chosen by branch, casting p1, primary and secondary to the
 * types that body expects. A value of the wrong type fails with ClassCastException at its cast.
 * Any branch value other than 0, 1 or 2 falls through to the smart plug body.
 */
package app.liveapp

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import app.automation.observer.RuleEventDispatcher
import automation.rules.RuleEditAction
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEventTypeUiModel
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEventUiModel
import com.selvozo.domain.automation.model.SmartPlugModel
import com.selvozo.domain.panel.model.locks.SoundLevelModel
import kotlin.jvm.internal.Ref

/**
 * Shared single-argument callback; [branch] selects which callback body runs,
 * [primary] and [secondary] are the values it captured.
 */
class SwitchingCallback(
    val branch: Int,
    val primary: Any?,
    val secondary: Any?,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // Swaps in the fallback text once the first line of the current text gets ellipsized
                val result = p1 as TextLayoutResult
                val textState = secondary as MutableState<String>
                val currentText = textState.value
                val fallbackText = primary as String
                // The fallback is set at most once: after the swap, currentText equals
                // fallbackText, so later layouts leave the state alone even if the first line
                // stays ellipsized.
                if (currentText != fallbackText) {
                    if (result.isLineEllipsized(0)) {
                        textState.value = fallbackText
                    }
                }
            }
            1 -> {
                val model = p1 as SoundLevelModel
                (primary as (SoundLevelModel) -> Unit).invoke(model)
                (secondary as Ref.BooleanRef).element = true
            }
            2 -> {
                val checked = p1 as Boolean
                val eventType: NotificationsSettingsEventTypeUiModel = (secondary as NotificationsSettingsEventUiModel).eventType
                (primary as (NotificationsSettingsEventTypeUiModel, Boolean) -> Unit).invoke(eventType, checked)
            }
            else -> {
                val enabled = p1 as Boolean
                val dispatcher = primary as RuleEventDispatcher
                val plug = secondary as SmartPlugModel
                // copy keeps the first three components of plug and replaces the fourth with
                // enabled before the result is dispatched as SmartPlugSelected.
                dispatcher.invoke(
                    RuleEditAction.SmartPlugSelected(
                        plug.copy(plug.component1(), plug.component2(), plug.component3(), enabled)
                    )
                )
            }
        }
    }
}
