/*
 * Groups one EvdaVoActionsModel for each event (arm, partial arm, disarm, alarm); each defaults to
 * one built from an empty list.
 */
package com.selvozo.domain.automation.model

data class EventBasedRulesModel(
    val arm: EvdaVoActionsModel = EvdaVoActionsModel(listOf()),
    val partialArm: EvdaVoActionsModel = EvdaVoActionsModel(listOf()),
    val disarm: EvdaVoActionsModel = EvdaVoActionsModel(listOf()),
    val alarm: EvdaVoActionsModel = EvdaVoActionsModel(listOf())
)
