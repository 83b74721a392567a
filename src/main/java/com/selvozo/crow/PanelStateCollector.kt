/*
 * For each panel-change value, true navigates to Home with the activity's current state and false
 * does nothing.
 */
package com.selvozo.crow

import kotlinx.coroutines.flow.FlowCollector

class PanelStateCollector(
    private val activity: CrowActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {

            val destination = CrowActivity.Destination.Home

            val currentState = activity.currentState

            CrowActivity.navigateTo(destination, currentState)
        }
    }

}
