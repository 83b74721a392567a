package com.selvozo.crow.home.miniapps

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.crow.home.propertypanel.PropertyPanelView
import com.selvozo.jupiter.models.ArmViewState
import com.selvozo.jupiter.models.stringId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * Arming from the home's slider with the code, screen-driven (testing.Home): the slide to armed goes through the
 * code's slider handler (ArmingSliderHandler, the source form of ActionHandler.java's case 2: the asked-for state
 * on the home, the event to TabViewModel), whose code dialog the home opens (ArmingSliderChangesCoroutine); the code
 * 1234 arms panel 10001 at the stand-in, and the home then shows the new status: the property panel reads armed and
 * the slider's state is "armed". The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class SliderArmingTest {
    @get:Rule val standIn = StandInState()


    @Test
    fun theHomeShowsTheNewStatusAfterArming() {
        val panel = standIn.panel("10001")
        val home = Home.open()
        val activity = home.get()
        val propertyPanel = { activity.findViewById<PropertyPanelView>(R.id.property_panel)!! }
        Home.idleUntil { activity.fragment(MiniAppsFragment::class.java)?.mainViewModel?.panelStatus?.value?.getOrNull()?.panelTime != null }
        assertFalse(propertyPanel().isArmed)

        ArmingRoute.slideToArmedWithCode(activity, "1234")

        Home.idleUntil { panel.getAsJsonObject("status").get("Status").asString == "3" }
        Home.idleUntil { Home.windows().forEach(Home::draw); propertyPanel().isArmed }
        val armed = activity.getString(ArmViewState.ARMED_TOTAL.stringId)
        try {
            Home.idleUntil { Home.windows().forEach(Home::draw); sliderState() == armed }
        } catch (e: AssertionError) {
            throw AssertionError("the slider shows ${sliderState()}, not $armed", e)
        }
        println("   the home shows: ${propertyPanel().findViewById<android.widget.TextView>(R.id.info)!!.text} / slider: ${sliderState()}")
        assertEquals(armed, sliderState())
        home.pause().stop().destroy()
    }

    private fun sliderState() =
        Home.nodes("arm_state").firstOrNull()?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

}
