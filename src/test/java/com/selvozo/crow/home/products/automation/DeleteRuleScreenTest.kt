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
 * A time-based rule deleted, screen-driven: the rule's row on the automations list opens its screen (v1
 * AutomationRuleDetailsFragment), whose delete button asks for a confirmation (the screen's NavigationEventsCollector);
 * confirmed, the rule is deleted at the stand-in (DELETE .../Rules/rule-1) once the panel is found disarmed, and the
 * list shows that the panel has no rules.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class DeleteRuleScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aRuleIsDeletedAfterItsConfirmation() {
        val controller = RuleScreens.openList()
        val activity = controller.get()
        Home.click("Natt")
        Home.click(activity.getString(R.string.delete_rule_button))
        Home.click(activity.getString(R.string.delete_rule_description))

        Home.idleUntil { RuleScreens.rules(standIn).isEmpty() }
        Home.waitFor(activity.getString(R.string.settings_automation_no_time_based_automations))
        controller.pause().stop().destroy()
    }
}
