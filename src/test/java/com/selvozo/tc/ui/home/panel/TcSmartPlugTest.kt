package com.selvozo.tc.ui.home.panel

import android.view.View
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.TcPanelRoute
import com.selvozo.tc.ui.controls.Slider
import com.selvozo.tc.ui.panel.products.ProductPanel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInState

/**
 * Smart plugs on the TC home, screen-driven: tove@example.com's panel 20001 has the plug Varmeovn (on) and
 * the smart-plug access. The panel observer (kind 6 of the merged UiEventHandler) lists it in the home's smart-plug
 * panel; opening the panel loads the plugs' states (ProductLists) and the plug's slider shows it on; a tap on the
 * slider switches it off at the stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcSmartPlugTest {
    @get:Rule
    val standIn = StandInState()

    private val plugStatus get() =
        standIn.panel("20001").getAsJsonObject("panel").getAsJsonArray("Evdavo")[0].asJsonObject.get("Status").asString

    @Test
    fun switchesAPlugOffFromTheHome() {
        val home = TcPanelRoute.refreshed()
        val plugs = home.fragment(ActivePanelFragment::class.java)!!.requireView().findViewById<ProductPanel>(R.id.plugs)!!
        Home.idleUntil { plugs.items.isNotEmpty() }
        assertEquals(View.VISIBLE, plugs.visibility)
        plugs.binding.headerLayout.performClick()
        val slider = { (plugs.items.single() as View).findViewById<Slider>(R.id.slider)!! }
        Home.idleUntil { slider().visibility == View.VISIBLE && slider().getState() }
        Screens.show("tc-home-smart-plugs", home)

        slider().performClick()
        Home.idleUntil { plugStatus == "Off" }
        Home.idleUntil { slider().visibility == View.VISIBLE && !slider().getState() }
    }
}
