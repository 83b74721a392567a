package com.selvozo.tc.ui.home.panel

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import codepanel.ArmDialog
import codepanel.CodePanelFragment
import com.selvozo.App
import com.selvozo.R
import com.selvozo.tc.ui.home.DomonialActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInState

/**
 * Arming on the TC home, screen-driven: tove@example.com (default panel 20001, TC, armed in the seed) signs in at
 * the launcher, which starts DomonialActivity; its PanelFragment shows the active panel (ActivePanelFragment,
 * nav_graph's destination for an installed panel). Sliding the arm slider off opens the arm dialog on the code
 * panel, whose code disarms the panel at the stand-in; sliding it on offers the modes (the panel arms partly
 * too), and the full mode with the code arms it again.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcArmingTest {
    @get:Rule
    val standIn = StandInState()

    private val status get() = standIn.panel("20001").getAsJsonObject("status").get("Status").asString

    @Test
    fun armsAndDisarmsFromTheActivePanel() {
        val next = Home.signIn("tove@example.com", "Alarm789!")
        // An error in the screen's coroutines is printed here rather than ending the process (the crash reporter).
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); if (crash == null) crash = e }
        val activity = Robolectric.buildActivity(DomonialActivity::class.java, next).setup().get()
        val panel = { activity.fragment(ActivePanelFragment::class.java)?.takeIf { it.view != null } }
        val slider = { panel()!!.requireView().findViewById<com.selvozo.tc.ui.controls.Slider>(com.selvozo.tc.R.id.annex_binding_00b4)!! }
        val statusText = { panel()?.requireView()?.findViewById<TextView>(com.selvozo.tc.R.id.annex_binding_03aa)?.text?.toString().orEmpty() }
        // The panel's status from the stand-in sets the status text and the slider (on: armed).
        try {
            Home.idleUntil { statusText().isNotBlank() }
        } finally {
            println("fragments: " + activity.supportFragmentManager.fragments.flatMap { f -> listOf(f) + f.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } })
            Screens.show("tc-home", activity)
        }
        assertEquals("3", status)

        fun dialog() = activity.fragment(ArmDialog::class.java)
        fun enterCode() {
            Home.idleUntil { dialog()?.childFragmentManager?.fragments?.firstOrNull() is CodePanelFragment }
            val keys = (dialog()!!.childFragmentManager.fragments.first() as Fragment).requireView()
            Home.idleUntil { keys.findViewById<View>(R.id.button1)?.hasOnClickListeners() == true }
            // A six-digit code shows all six lights: lights 5 and 6 are set before the keys get their listeners.
            assertEquals(View.VISIBLE, keys.findViewById<View>(R.id.light5)!!.visibility)
            assertEquals(View.VISIBLE, keys.findViewById<View>(R.id.light6)!!.visibility)
            "135246".forEach { keys.findViewById<View>(keyOf(it))!!.performClick() }
        }

        slider().toggle(true)
        enterCode()
        Home.idleUntil { crash != null || status == "1" }
        crash?.let { throw it }

        slider().toggle(true)
        Home.idleUntil { dialog()?.view?.findViewById<View>(R.id.armed_button) != null }
        dialog()!!.requireView().findViewById<View>(R.id.armed_button)!!.performClick()
        enterCode()
        Home.idleUntil { crash != null || status == "3" }
        crash?.let { throw it }
    }

    private fun keyOf(digit: Char) = when (digit) {
        '0' -> R.id.button0; '1' -> R.id.button1; '2' -> R.id.button2; '3' -> R.id.button3; '4' -> R.id.button4
        '5' -> R.id.button5; '6' -> R.id.button6; '7' -> R.id.button7; '8' -> R.id.button8; else -> R.id.button9
    }
}
