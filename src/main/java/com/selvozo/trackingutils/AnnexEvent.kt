/*
 * Describes the annex toggle analytics event. Its single parameter carries the label of the chosen
 * AnnexAction, and because each action is a singleton object, two events built from the same
 * action are equal.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamString as EventParamString

data class AnnexEvent(val action: AnnexAction) : AnalyticsEvent {

    override val eventName = "annex_toggle"

    /**
     * The Java singleton map is immutable and holds exactly one entry.
     */
    override val params = java.util.Collections.singletonMap("annex_action", EventParamString(action.label))

    sealed class AnnexAction(val label: String) {
        data object Armed : AnnexAction("armed")
        data object Disarmed : AnnexAction("disarmed")
        data object InitialLoadingFailure : AnnexAction("initial_loading_failure")
        data object Error : AnnexAction("error")
    }
}
