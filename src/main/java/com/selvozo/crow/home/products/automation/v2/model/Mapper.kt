/*
 * Converts automation rules between domain and UI models in both directions. Domain rules become a
 * map from each arming event to its plug actions, with labels looked up by plug ID in the supplied
 * plug list. Going back, a UI event becomes a key string and UI actions become domain state
 * changes carrying only plug IDs, so labels are dropped. The action enums map one-to-one by name
 * in both directions.
 */
package com.selvozo.crow.home.products.automation.v2.model

import com.selvozo.domain.automation.model.EventBasedRulesModel
import com.selvozo.domain.automation.model.SmartPlugActionModel
import com.selvozo.domain.automation.model.SmartPlugModel
import com.selvozo.domain.automation.model.SmartPlugStateChangeModel
import com.selvozo.domain.automation.model.EvdaVoActionsModel

/**
 * The rules map always holds all four arming events, each resolving labels against the same
 * evdaVo list.
 */
internal fun EventBasedRulesModel.mapToPresentationModel(
    currentActiveEvent: ArmingEventUiModel? = null,
    evdaVo: List<SmartPlugModel>
): EventBasedRulesUiModel = EventBasedRulesUiModel(
    activeEvent = currentActiveEvent,
    rulesByEvent = mapOf(
        ArmingEventUiModel.WHEN_ARMING to this.arm.mapToPresentationModel(evdaVo),
        ArmingEventUiModel.WHEN_PARTIALLY_ARMING to this.partialArm.mapToPresentationModel(evdaVo),
        ArmingEventUiModel.WHEN_DISARMING to this.disarm.mapToPresentationModel(evdaVo),
        ArmingEventUiModel.WHEN_ALARM_GOES_OFF to this.alarm.mapToPresentationModel(evdaVo)
    )
)

/**
 * This when is exhaustive, so adding an ArmingEventUiModel value fails compilation here until that
 * value gets a key string.
 */
internal fun ArmingEventUiModel.mapToDomainModel(): String = when(this) {
    ArmingEventUiModel.WHEN_ARMING -> "arm"
    ArmingEventUiModel.WHEN_PARTIALLY_ARMING -> "partialArm"
    ArmingEventUiModel.WHEN_DISARMING -> "disarm"
    ArmingEventUiModel.WHEN_ALARM_GOES_OFF -> "alarm"
}

/**
 * Keeps every action, including DoNothing entries, in its stored order, unlike getActiveActions,
 * so the domain model receives the full list.
 */
internal fun EvdaVoActionsUiModel.mapToDomainModel(): EvdaVoActionsModel = EvdaVoActionsModel(
    actions = this.actions.map {
        SmartPlugActionModel(
            smartPlugId = it.smartPlugId,
            action = when(it.action) {
                SmartPlugStateActionUiModel.DoNothing -> SmartPlugStateChangeModel.DoNothing
                SmartPlugStateActionUiModel.TurnOn -> SmartPlugStateChangeModel.TurnOn
                SmartPlugStateActionUiModel.TurnOff -> SmartPlugStateChangeModel.TurnOff
            }
        )
    }
)

/**
 * Sorting by label here means EvdaVoActionsUiModel.actions is already label-ordered before
 * getActiveActions sorts it again.
 */
private fun EvdaVoActionsModel.mapToPresentationModel(evdaVo: List<SmartPlugModel>): EvdaVoActionsUiModel =
    EvdaVoActionsUiModel(
        actions = actions.map { it.mapToPresentationModel(evdaVo) }.sortedBy { it.smartPlugLabel }
    )

/**
 * Lookup is a linear scan of evdaVo for each action, and when evdaVo holds duplicate IDs the first
 * match supplies the label.
 */
private fun SmartPlugActionModel.mapToPresentationModel(evdaVo: List<SmartPlugModel>): SmartPlugActionUiModel {
    // A plug ID with no match in evdaVo gets an empty label, which sorts ahead of every named
    // plug.
    val smartPlug: SmartPlugModel? = evdaVo.firstOrNull { it.id == smartPlugId }

    return SmartPlugActionUiModel(
        smartPlugId = smartPlugId,
        smartPlugLabel = smartPlug?.label ?: "",
        action = when (action) {
            SmartPlugStateChangeModel.DoNothing -> SmartPlugStateActionUiModel.DoNothing
            SmartPlugStateChangeModel.TurnOn -> SmartPlugStateActionUiModel.TurnOn
            SmartPlugStateChangeModel.TurnOff -> SmartPlugStateActionUiModel.TurnOff
        }
    )
}
