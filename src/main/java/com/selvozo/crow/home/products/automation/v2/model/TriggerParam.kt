package com.selvozo.crow.home.products.automation.v2.model

import com.selvozo.trackingutils.AutomationTrigger

/**
 * The tracking trigger of an arming event, keyed like the event in the automations API.
 */
internal fun ArmingEventUiModel.toTriggerParam(): AutomationTrigger = AutomationTrigger(mapToDomainModel())
