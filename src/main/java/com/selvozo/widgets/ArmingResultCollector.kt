/*
 * Turns each boolean from the dialog's arming flow into an action. When it is true, the collector
 * sends the event for the panel named in the launching intent and closes the activity. When it is
 * false, it opens PIN entry with the code length from that intent.
 */
package com.selvozo.widgets

import com.selvozo.models.arming.ArmingEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ArmingResultCollector(
    val widgetArmDialog: WidgetArmDialog,
    val event: ArmingEvent
) : FlowCollector<Boolean> {

    override suspend fun emit(canArm: Boolean) {
        if (canArm) {
            val panelId = widgetArmDialog.intent.getStringExtra("com.selvozo.intent.extra.ARMING_PANEL_ID")
            // A missing panel ID throws IllegalStateException before anything is sent or the
            // activity finishes.
            checkNotNull(panelId) {
                "Panel ID is required"
            }
            StatusWidgetProvider.StatusWidgetUpdater.sendBrameNia(
                widgetArmDialog.applicationContext,
                panelId,
                event,
                widgetArmDialog.translationService
            )
            widgetArmDialog.finish()
        } else {
            val codeLength = "com.selvozo.intent.extra.ARMING_CODE_LENGTH"
            val invalidPinCodeLength = -1
            val zalviVioLength =
                widgetArmDialog.intent.getIntExtra(codeLength, invalidPinCodeLength)
            widgetArmDialog.showPinDialog(zalviVioLength, event)
        }
    }
}
