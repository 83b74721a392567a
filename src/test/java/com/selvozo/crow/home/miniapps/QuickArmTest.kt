package com.selvozo.crow.home.miniapps

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.WindowManagerGlobal
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.selvozo.App
import com.selvozo.jupiter.models.ArmViewState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * Quick arm from the home, screen-driven (testing.Home): with quick arm on for panel 10001, sliding to armed (the
 * slider's handler, as the slide calls it) opens the panel-state check, whose confirmation arms the panel without a
 * code; the stand-in's panel is armed (status 3) and the home shows it. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class QuickArmTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theConfirmationArmsWithoutCode() {
        val panel = standIn.panel("10001")
        panel.getAsJsonObject("panel").addProperty("BrameNiaEnabled", true)
        val home = Home.open()
        fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val miniApps = { all(home.get().supportFragmentManager).filterIsInstance<MiniAppsFragment>().firstOrNull() }
        Home.idleUntil { miniApps()?.mainViewModel?.panelRepositoryState?.value?.isBrameNiaEnabled == true }
        miniApps()!!.onArmSlid(ArmViewState.ARMED_TOTAL)

        val confirm = home.get().getString(com.selvozo.R.string.check_panel_state_dialog_fragment)
        Home.idleUntil { Home.windows().forEach(Home::draw); Home.tap(confirm) }
        Home.idleUntil { panel.getAsJsonObject("status").get("Status").asString == "3" }
        home.pause().stop().destroy()
    }
}
