/*
 * Analytics event named arm_status_set that sends the chosen status's string under arm_status.
 */
package com.selvozo.trackingutils

data class ArmStatusEvent(val armStatus: ArmStatus) : AnalyticsEvent {

	override val eventName: String = "arm_status_set"

	override val params: Map<String, TrackingEvent.EventParam.ParamString> = mapOf(
		"arm_status" to TrackingEvent.EventParam.ParamString(armStatus.status),
	)

	/**
	 * The value sent is the status string, not the constant name.
	 */
	enum class ArmStatus(val status: String) {
		TOTAL("total_arm"),
		PARTIAL("partial_arm"),
		DISARM("disarm"),
		ARM_ANNEX("arm_annex"),
		DISARM_ANNEX("disarm_annex"),
	}
}
