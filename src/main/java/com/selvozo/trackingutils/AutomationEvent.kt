/*
 * Builds the analytics event named "automation". Its params map carries the wire name of one
 * AutomationAction under "automation_action". It also passes the optional rule type and trigger
 * keys to withOptionalParam under "automation_type" and "automation_trigger". The map is built
 * once, when the event is constructed, and params returns that same map on each read.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam
import com.selvozo.trackingutils.AutomationTrigger
import com.selvozo.trackingutils.RuleType

data class AutomationEvent(
    val action: AutomationAction,
    val ruleType: RuleType? = null,
    val automationTrigger: AutomationTrigger? = null,
) : AnalyticsEvent {

    override val eventName = "automation"

    /**
     * Built in the initializer from the constructor values. When ruleType is null, ?. yields null
     * before .key is read, so the value handed to withOptionalParam for "automation_type" is null;
     * the same holds for automationTrigger.
     */
    private val attributes: Map<String, EventParam> =
        mapOf("automation_action" to EventParam.ParamString(action.wireName)).withOptionalParam(
            "automation_type",
            ruleType?.key
        ).withOptionalParam("automation_trigger", automationTrigger?.key)


    override val params: Map<String, EventParam>
        get() = attributes

    /**
     * Each subclass is a singleton carrying the exact string put into the params map as
     * "automation_action". Renaming an object leaves the sent data unchanged, while editing a
     * wireName changes it.
     */
    sealed class AutomationAction(val wireName: String) {
        data object Add : AutomationAction("add")
        data object Edit : AutomationAction("edit")
        data object Delete : AutomationAction("delete")
        data object Open : AutomationAction("open")
        data object Close : AutomationAction("close")
        data object AddCancel : AutomationAction("add_cancel")
        data object AddSave : AutomationAction("add_save")
        data object AddAction : AutomationAction("add_action")
        data object AddBack : AutomationAction("add_back")
        data object EditSave : AutomationAction("edit_save")
        data object EditCancel : AutomationAction("edit_cancel")
        data object EditBack : AutomationAction("edit_back")
        data object SkipPartialArming : AutomationAction("skip_partial_arming")
        data object AddActionsPopUpConfirm : AutomationAction("add_actions_popup_confirm")
        data object AddActionsPopUpCancel : AutomationAction("add_actions_popup_cancel")
        data object TipsOpen : AutomationAction(wireName = "tips_open")
        data object TipsClose : AutomationAction(wireName = "tips_close")
        data object TipsMaybeLater :
            AutomationAction(wireName = "tip_maybe_later") // wire name uses "tip_" unlike the other tips actions
        data object TipsNotificationEnable : AutomationAction(wireName = "tips_notification_enable")
        data object TipsNotificationSettingsOpen :
            AutomationAction(wireName = "tips_notification_settings_open")

        data object TipsNotificationPrefsUpdated :
            AutomationAction(wireName = "tips_notification_prefs_updated")
    }
}
