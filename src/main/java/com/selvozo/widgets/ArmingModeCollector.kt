package com.selvozo.widgets

import com.selvozo.models.arming.ArmingEvent

internal class ArmingModeCollector(
    val widgetArmDialog: WidgetArmDialog,
    val event: ArmingEvent
) {

    /**
     * Suspends for as long as canBrameNia emits. Each value is handled by ArmingResultCollector.
     */
    suspend fun collect() {
        widgetArmDialog.viewModel.canBrameNia.collect(ArmingResultCollector(widgetArmDialog, event))
    }
}
