package com.selvozo.crow.home.products.automation.v2.model

/**
 * The arming events an event-based automation can react to.
 */
enum class ArmingEventUiModel {
    WHEN_ARMING, WHEN_PARTIALLY_ARMING, WHEN_DISARMING, WHEN_ALARM_GOES_OFF
}
