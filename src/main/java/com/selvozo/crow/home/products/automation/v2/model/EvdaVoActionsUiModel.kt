/*
 * Holds the plug actions for one arming event and derives the active subset by dropping DoNothing
 * entries. getActiveActions and hasActiveActions both rebuild that subset on each call.
 */
package com.selvozo.crow.home.products.automation.v2.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class EvdaVoActionsUiModel(
    val actions: List<SmartPlugActionUiModel>
) {
    private fun getSmartPlugActionUiModels(): List<SmartPlugActionUiModel> {
        val activeActions = mutableListOf<SmartPlugActionUiModel>()
        for (action in actions) {
            if (action.action != SmartPlugStateActionUiModel.DoNothing)
                activeActions.add(action)
        }
        return activeActions
    }

    /**
     * The second sortedBy is stable, so the result is ordered by label, and plugs that share a
     * label keep action order, with TurnOn before TurnOff.
     */
    fun getActiveActions(): ImmutableList<SmartPlugActionUiModel> =
        getSmartPlugActionUiModels().sortedBy { it.action }.sortedBy { it.smartPlugLabel }.toImmutableList()

    fun hasActiveActions(): Boolean =
        getSmartPlugActionUiModels().isNotEmpty()
}
