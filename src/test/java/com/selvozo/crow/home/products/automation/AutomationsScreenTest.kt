package com.selvozo.crow.home.products.automation

import com.selvozo.App
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * The automations list, screen-driven: the home's automations tile (its handler, as a tap runs it) opens
 * fragments.DraraRixFragment through crow_home_graph's action_to_automation_grid (anna's support level is not
 * SMART_PLUGS), which lists the time-based rules of the stand-in's panel 10001 (rule-1 "Natt" at 23:00); its skip
 * button skips the rule's next run at the stand-in (PUT .../Rules/rule-1/skip), and the list shows it skipped; a skip
 * that the stand-in refuses shows the failure snackbar first. Saves target/screens/automations.png,
 * automations-skip-failed.png and automations-skipped.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AutomationsScreenTest {
    @get:Rule val standIn = StandInState()

    private fun rule1() = standIn.panel("10001").getAsJsonObject("automations").getAsJsonArray("rules")
        .map { it.asJsonObject }.first { it.get("id").asString == "rule-1" }

    @Test
    fun theTileListsThePanelsRulesAndARuleIsSkippedForToday() {
        val controller = Home.open()
        val activity = controller.get()
        Home.openTile(activity, ProductTypeModel.Automations)

        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("automations", activity); "Natt" in texts }
        assertTrue(texts.toString(), "23:00" in texts)
        assertEquals(false, rule1().get("willBeSkipped").asBoolean)

        // While the stand-in refuses the skip (the rule can't be skipped), the snackbar says that it failed.
        rule1().addProperty("canBeSkipped", false)
        Home.click("Skip skip")
        Home.idleUntil { texts = Screens.show("automations-skip-failed", activity); "Something wrong occurred" in texts }
        assertEquals(false, rule1().get("willBeSkipped").asBoolean)
        rule1().addProperty("canBeSkipped", true)

        Home.click("Skip skip")
        Home.idleUntil { texts = Screens.show("automations-skipped", activity); "Skip skipped" in texts }
        assertEquals(true, rule1().get("willBeSkipped").asBoolean)
        controller.pause().stop().destroy()
    }
}
