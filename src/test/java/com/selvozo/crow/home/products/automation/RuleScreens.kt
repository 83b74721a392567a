package com.selvozo.crow.home.products.automation

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.ProductTypeModel
import com.google.gson.JsonObject
import org.robolectric.android.controller.ActivityController
import testing.Home
import testing.StandInState

/** Steps that the rule screen tests share: the automations list from its tile, and typing into the rule's fields. */
object RuleScreens {
    /** The home, then the automations list from its tile, once it shows the panel's rule "Natt". */
    fun openList(): ActivityController<CrowActivity> {
        val controller = Home.open()
        Home.openTile(controller.get(), ProductTypeModel.Automations)
        Home.waitFor("Natt")
        return controller
    }

    /** Adds a rule from the list: its add button, then the rule's name, time and arming change ([change]'s label), saved. */
    fun addRule(activity: CrowActivity, name: String, time: String, change: Int) {
        Home.click(activity.getString(R.string.settings_menu_add_automation))
        type("AutomationRule.RuleDetails.Screen.Name", name)
        type("AutomationRule.RuleDetails.Screen.Time", time)
        Home.click(activity.getString(change))
        Home.click(activity.getString(R.string.save))
    }

    /** Types [text] into the rule screen's field tagged [tag]. */
    fun type(tag: String, text: String) {
        Home.waitFor(tag)
        Home.nodes(tag).first().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Home.idleUntil { Home.nodes(text).isNotEmpty() }
    }

    /** The stand-in's time-based rules of panel 10001. */
    fun rules(standIn: StandInState): List<JsonObject> =
        standIn.panel("10001").getAsJsonObject("automations").getAsJsonArray("rules").map { it.asJsonObject }
}
