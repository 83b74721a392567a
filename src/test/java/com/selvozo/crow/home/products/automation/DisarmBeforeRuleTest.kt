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
 * The disarm that a rule operation asks for on an armed panel, screen-driven: with panel 10001 armed at the stand-in,
 * the automations list's add button asks whether to disarm it (StateHandler kind 6's confirmation); "yes" opens the
 * code dialog for the panel's code length (DisarmPanelParameters), whose code 1234 disarms the panel at the stand-in,
 * and the pending operation goes on: the new rule's screen opens.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class DisarmBeforeRuleTest {
    @get:Rule val standIn = StandInState()

    private fun status() = standIn.panel("10001").getAsJsonObject("status").get("Status").asString

    @Test
    fun anArmedPanelIsDisarmedWithItsCodeBeforeANewRule() {
        standIn.panel("10001").getAsJsonObject("status").addProperty("Status", "3")
        val controller = RuleScreens.openList()
        val activity = controller.get()
        Home.click(activity.getString(R.string.settings_menu_add_automation))
        Home.waitFor(activity.getString(R.string.rule_details_page_wrapper_disarm_error_timeout))
        Home.click(activity.getString(R.string.state_handler_show_confirmation_dialog))
        "1234".forEach { digit -> Home.click(digit.toString()) }

        Home.idleUntil { status() == "1" }
        Home.waitFor("AutomationRule.RuleDetails.Screen.Name")
        controller.pause().stop().destroy()
    }
}
