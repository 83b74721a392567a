package com.selvozo.crow.home.products.evdavo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.selvozo.App
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * Smart plugs, driven as a screen: the home's smart-plug tile (its handler) opens EvdaVoFragment, whose list shows
 * the stand-in's plugs; switching one on turns it on at the stand-in and the list shows it on (the
 * rule puts the stand-in back). A plug's row opens its edit screen, where a new name is saved to the
 * stand-in (and put back after).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class EvdaVoFragmentTest {
    @get:Rule val standIn = StandInState()

    /** Plug [id] of panel 10001 as the stand-in holds it. */
    private fun plug(id: String) = standIn.panel("10001").getAsJsonObject("panel").getAsJsonArray("Evdavo")
        .map { it.asJsonObject }.single { it.get("Id").asString == id }

    private fun status(id: String) = plug(id).get("Status").asString

    private fun SemanticsNode.switch(): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.ToggleableState) != null) this else children.firstNotNullOfOrNull { it.switch() }

    @Test
    fun theTileOpensThePlugsAndASwitchTurnsOneOn() {
        Home.onHome { activity ->
            Home.openTile(activity, ProductTypeModel.SmartPlug(emptyList()))
            Home.waitFor("Kaffetrakter")
            Screens.show("smart-plugs", activity)

            fun switch() = generateSequence(Home.nodes("Kaffetrakter", activity.window.decorView).first()) { it.parent }
                .firstNotNullOf { it.switch() }
            fun toggle() = switch().config[SemanticsActions.OnClick].action!!.invoke()
            toggle()
            Home.idleUntil {
                status("1") == "On" && switch().config[SemanticsProperties.ToggleableState] == ToggleableState.On
            }
        }
    }

    @Test
    fun aPlugRenamedOnItsScreenIsRenamedOnTheStandIn() {
        Home.onHome { activity ->
            Home.openTile(activity, ProductTypeModel.SmartPlug(emptyList()))
            Home.click("Kaffetrakter")
            Home.waitFor(activity.getString(com.selvozo.crow.R.string.mobile_nameissue_heading))
            val field = Home.nodes("Kaffetrakter", activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Kaffemaskin"))
            Home.click(activity.getString(com.selvozo.crow.R.string.mobile_nameissue_actionlabel))
            Home.idleUntil { label("1") == "Kaffemaskin" }
        }
    }

    private fun label(id: String) = plug(id).get("Label").asString
}
