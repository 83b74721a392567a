package com.selvozo.crow.home.products.automation.v2.model

/**
 * The smart-plug actions of each arming event, and the event being edited, if any.
 */
data class EventBasedRulesUiModel(
    val activeEvent: ArmingEventUiModel? = null,
    val rulesByEvent: Map<ArmingEventUiModel, EvdaVoActionsUiModel> = emptyMap()
) {
    /**
     * The actions of the given event (by default the active one); none when it has no rules.
     */
    fun getArmingEventRules(event: ArmingEventUiModel? = activeEvent): EvdaVoActionsUiModel =
        rulesByEvent[event] ?: EvdaVoActionsUiModel(actions = emptyList())

    fun doesArmingEventHaveNoRules(event: ArmingEventUiModel): Boolean =
        !getArmingEventRules(event).hasActiveActions()

    fun hasAnyEventBasedRules(): Boolean = rulesByEvent.values.any { it.hasActiveActions() }
}
