package com.selvozo.crow.home.products.evdavo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.selvozo.App
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.models.SetSmartplugLabelDto
import com.selvozo.data.evdavo.source.EvdaVoNetworkDataSource
import com.selvozo.models.evdavo.SmartPlugStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState
import testing.StandInApi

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

    private val plugs by lazy {
        StandInApi.retrofit(StandInApi.signIn("anna@example.com", "Alarm123!")).create(EvdaVoNetworkDataSource::class.java)
    }

    private fun status(id: String) = runBlocking { (plugs.getSmartPlugStatus("10001") as Result.Success).value.single { it.id == id }.smartplugStatus }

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
                status("1") == SmartPlugStatus.ON && switch().config[SemanticsProperties.ToggleableState] == ToggleableState.On
            }
            assertEquals(SmartPlugStatus.ON, status("1"))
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
            runBlocking { plugs.setSmartPlugLabel(SetSmartplugLabelDto("10001", "SP-2001", "Kaffetrakter")) }
            assertEquals("Kaffetrakter", label("1"))
        }
    }

    private fun label(id: String) = runBlocking { (plugs.getSmartPlugStatus("10001") as Result.Success).value.single { it.id == id }.label }
}
