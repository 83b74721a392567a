package com.selvozo.crow.home.products.automation

import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * A new time-based rule, screen-driven: the automations list's add button (the panel found disarmed) opens the v1
 * AutomationRuleDetailsFragment through automation_nav_graph's action_navigateTo_AddAutomationRuleV1; its name, time
 * and arming change are filled in and the save item adds it at the stand-in (POST .../Rules), and the list shows it
 * beside the panel's rule. Saves target/screens/automation-rule-added.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AddRuleScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aNewRuleIsAddedFromTheList() {
        val controller = RuleScreens.openList()
        val activity = controller.get()
        RuleScreens.addRule(activity, "Morgen", "07:30", R.string.automation_rule_screens_state_change_model_partial_arm_to_disarm)

        Home.idleUntil { RuleScreens.rules(standIn).any { it.get("name").asString == "Morgen" } }
        val added = RuleScreens.rules(standIn).first { it.get("name").asString == "Morgen" }
        assertEquals("07:30", added.getAsJsonObject("when").get("time").asString)
        assertEquals("PartialToDisarm", added.getAsJsonObject("action").get("stateChange").asString)
        Home.idleUntil { Screens.show("automation-rule-added", activity).containsAll(listOf("Morgen", "Natt")) }
        controller.pause().stop().destroy()
    }
}
