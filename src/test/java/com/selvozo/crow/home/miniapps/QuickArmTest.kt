package com.selvozo.crow.home.miniapps

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.crow.home.propertypanel.PropertyPanelView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * Quick arm from the home, screen-driven (testing.Home): with quick arm on for panel 10001, sliding the home's arm
 * slider to armed (ArmingRoute.slideToArmed: the slider hands its end state to its handler, ArmingSliderHandler) arms the panel without a code through the tabs' view
 * model (TabViewModel), as the widget's arm dialog does; the stand-in's panel is armed (status 3) and the home shows
 * it once the end of the arming has refreshed the status. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class QuickArmTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun armsWithoutCode() {
        val panel = standIn.panel("10001")
        panel.getAsJsonObject("panel").addProperty("BrameNiaEnabled", true)
        val home = Home.open()
        val miniApps = { home.get().fragment(MiniAppsFragment::class.java) }
        Home.idleUntil { miniApps()?.mainViewModel?.panelRepositoryState?.value?.isBrameNiaEnabled == true }
        ArmingRoute.slideToArmed(home.get())

        Home.idleUntil { panel.getAsJsonObject("status").get("Status").asString == "3" }
        Home.idleUntil { home.get().findViewById<PropertyPanelView>(R.id.property_panel)!!.isArmed }
        home.pause().stop().destroy()
    }
}
