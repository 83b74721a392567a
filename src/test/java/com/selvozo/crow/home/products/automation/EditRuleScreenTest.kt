package com.selvozo.crow.home.products.automation

import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * A time-based rule edited, screen-driven: the rule's row on the automations list (the panel found disarmed) opens the
 * v1 AutomationRuleDetailsFragment through automation_nav_graph's action_navigateTo_EditAutomationRuleV1; the save
 * item, shown once the time differs, saves the new time at the stand-in (PUT .../Rules/rule-1), and the list shows it.
 * Saves target/screens/automation-rule-saved.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class EditRuleScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aRulesTimeIsSaved() {
        val controller = RuleScreens.openList()
        val activity = controller.get()
        Home.click("Natt")
        RuleScreens.type("AutomationRule.RuleDetails.Screen.Time", "22:15")
        Home.click(activity.getString(R.string.save))

        Home.idleUntil { RuleScreens.rules(standIn).single().getAsJsonObject("when").get("time").asString == "22:15" }
        Home.idleUntil { Screens.show("automation-rule-saved", activity).containsAll(listOf("Natt", "22:15")) }
        controller.pause().stop().destroy()
    }
}
