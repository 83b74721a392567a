/*
 * Keytag events all report under "keytag", and each subtype passes its action string as the sole
 * "keytag_action" parameter.
 */
package com.selvozo.trackingutils


sealed class KeytagEvent(
    action: String,
) : TrackingEvent {
    override val eventName = "keytag"

    override val params = java.util.Collections.singletonMap(
        "keytag_action",
        TrackingEvent.EventParam.ParamString(action)
    )
    /**
     * Action strings need not match object names: SetToPairMode sends "set_to_pairing_mode", so
     * trace a reported action by its string.
     */
    data object SetToPairMode : KeytagEvent("set_to_pairing_mode")
    data object SelectColor : KeytagEvent("select_color")
    data object Cancel : KeytagEvent("cancel")
    data object AddSuccess : KeytagEvent("add_success")
    data object Start : KeytagEvent("start")
    data object Remove : KeytagEvent("remove")
    data object RemoveSuccess : KeytagEvent("remove_success")
    data object AddFailure : KeytagEvent("add_failure")
    data object RemoveFailure : KeytagEvent("remove_failure")
}
