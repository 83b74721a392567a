package com.selvozo.crow.home.miniapps

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.crow.home.propertypanel.PropertyPanelView
import com.selvozo.jupiter.models.ArmViewState
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * Partial arming and disarming from the crow home (issue 15), screen-driven (testing.Home): the slide to partly
 * armed, with the code 1234 in its code dialog (ArmingRoute), arms panel 10001 partly at the stand-in (status 2) and
 * the property panel reads armed; the slide back to disarmed with the code disarms it (status 1), and the property
 * panel reads disarmed.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class PartialArmAndDisarmTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun armsPartlyThenDisarms() {
        val status = { standIn.panel("10001").getAsJsonObject("status").get("Status").asString }
        val activity = Home.open().get()
        val propertyPanel = { activity.findViewById<PropertyPanelView>(R.id.property_panel)!! }
        Home.idleUntil { activity.fragment(MiniAppsFragment::class.java)?.mainViewModel?.panelStatus?.value?.getOrNull()?.panelTime != null }

        ArmingRoute.slideWithCode(activity, ArmViewState.ARMED_PARTIAL, "1234")
        Home.idleUntil { status() == "2" }
        Home.idleUntil { Home.windows().forEach(Home::draw); propertyPanel().isArmed }

        ArmingRoute.slideWithCode(activity, ArmViewState.DISARMED, "1234")
        Home.idleUntil { status() == "1" }
        Home.idleUntil { Home.windows().forEach(Home::draw); !propertyPanel().isArmed }
    }
}
