package com.selvozo.crow.home.products.automation

import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * The automation tips sheet, screen-driven: a rule added from the automations list (as in AddRuleScreenTest) is
 * followed by the tips sheet (RensaVioDialogFragment: the list's ToNotificationTips while the user has not seen the
 * tips), which finds anna's push notifications of arming off at the stand-in; its "turn on" button switches them on
 * there (SetNotificationSetting, ToggleNotificationSetting: read back), and the sheet shows them on.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AutomationTipsTest {
    @get:Rule val standIn = StandInState()

    private fun pushArming() = standIn.panel("10001").getAsJsonArray("notifications").map { it.asJsonObject }
        .first { it.get("Channel").asString == "push" }.getAsJsonArray("Events").map { it.asJsonObject }
        .first { it.get("EventType").asString == "home.event.type.local" }

    @Test
    fun theTipsAfterANewRuleTurnOnPushNotifications() {
        pushArming().addProperty("Enabled", false)
        val controller = RuleScreens.openList()
        val activity = controller.get()
        RuleScreens.addRule(activity, "Morgen", "07:30", R.string.automation_rule_screens_state_change_model_disarm_to_partial_arm)

        Home.waitFor(activity.getString(R.string.automation_tips_disabled_status))
        Home.click(activity.getString(R.string.automation_tips_turn_on_notifications))
        Home.idleUntil { pushArming().get("Enabled").asBoolean }
        Home.waitFor(activity.getString(R.string.automation_tips_enabled_status))
        controller.pause().stop().destroy()
    }
}
