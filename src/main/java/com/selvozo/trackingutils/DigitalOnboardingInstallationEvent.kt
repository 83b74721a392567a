/*
 * Lists onboarding-installation steps as singleton cases that all share the event name
 * "digital_onboarding_installation" and differ only in one action parameter. Each case hands its
 * snake_case name to the root constructor, which wraps it in a one-entry map that params returns.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamString as EventParamString

/**
 * actionName is not kept as a property; the attributes map below is its only holder.
 */
sealed class DigitalOnboardingInstallationEvent(actionName: String) : AnalyticsEvent {

    /**
     * The label passed here is what the event sends, and the toString text is separate and not
     * always the same words. For example, PetsSubmittedAction prints "PetSubmitted" but sends
     * "pets_submitted".
     */
    data object AccessAlarmSystemSuccessAction : DigitalOnboardingInstallationEvent("access_alarm_system_success") {
        override fun toString(): String = "AccessAlarmSystemSuccess"
    }

    data object AccessAlarmSystemFailureAction : DigitalOnboardingInstallationEvent("access_alarm_system_failure") {
        override fun toString(): String = "AccessAlarmSystemFailure"
    }

    data object WaterValveSubmittedAction : DigitalOnboardingInstallationEvent("water_valve_submitted") {
        override fun toString(): String = "WaterValveSubmitted"
    }

    data object KeyBoxSubmittedAction : DigitalOnboardingInstallationEvent("key_box_submitted") {
        override fun toString(): String = "KeyBoxSubmitted"
    }

    data object CommunityAccessCodeSubmittedAction : DigitalOnboardingInstallationEvent("community_access_code_submitted") {
        override fun toString(): String = "CommunityAccessCodeSubmitted"
    }

    data object BuildingAccessCodeSubmittedAction : DigitalOnboardingInstallationEvent("building_access_code_submitted") {
        override fun toString(): String = "BuildingAccessCodeSubmitted"
    }

    data object SmartLockSubmittedAction : DigitalOnboardingInstallationEvent("smart_lock_submitted") {
        override fun toString(): String = "SmartLockSubmitted"
    }

    data object FuseBoxSubmittedAction : DigitalOnboardingInstallationEvent("fuse_box_submitted") {
        override fun toString(): String = "FuseBoxSubmitted"
    }

    data object ContactsSubmittedAction : DigitalOnboardingInstallationEvent("contacts_submitted") {
        override fun toString(): String = "ContactsSubmitted"
    }

    data object PetsSubmittedAction : DigitalOnboardingInstallationEvent("pets_submitted") {
        override fun toString(): String = "PetSubmitted"
    }

    data object AdditionalCommentsSubmittedAction : DigitalOnboardingInstallationEvent("additional_comments_submitted") {
        override fun toString(): String = "AdditionalCommentsSubmitted"
    }

    /**
     * Sends "verification_words_submitted", which shares no words with its type name or its
     * toString text "ValneRenSubmitted".
     */
    data object ValneRenSubmittedAction : DigitalOnboardingInstallationEvent("verification_words_submitted") {
        override fun toString(): String = "ValneRenSubmitted"
    }

    data object DoiStartedAction : DigitalOnboardingInstallationEvent("doi_started") {
        override fun toString(): String = "DoiStarted"
    }

    /**
     * Built when each object is initialized. Since every case is a data object, each map exists
     * once; for DoiStartedAction it holds "digital_onboarding_installation_action" to
     * "doi_started".
     */
    private val attributes = mapOf<String, EventParamString>(
        "digital_onboarding_installation_action" to EventParamString(actionName)
    )

    /**
     * The type is declared nullable, but this getter always returns the non-null attributes map.
     */
    override val params: Map<String, EventParamString>?
        get() = attributes

    /**
     * This is the same for every case, so the steps can be told apart only through the action
     * parameter.
     */
    override val eventName: String
        get() = "digital_onboarding_installation"
}
