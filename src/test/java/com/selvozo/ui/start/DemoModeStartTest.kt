package com.selvozo.ui.start

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.selvozo.App
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInApi

/**
 * Demo mode from the start screen: with nobody signed in, the start screen's demo button starts demo mode
 * (StartActivity.startDemoMode: StartDemoModeUseCase) and opens CrowActivity, whose home shows the demo system
 * ("Demo-house", from the app's demo data) where the stand-in has no such panel.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class DemoModeStartTest {
    @Test
    fun theDemoButtonOpensTheDemoSystem() {
        StandInApi.startForApp()
        var next: Intent? = null
        ActivityScenario.launch(StartActivity::class.java).use { scenario ->
            lateinit var start: StartActivity
            scenario.onActivity { start = it }
            Home.click("Start.DemoApp.Link")
            Home.idleUntil { next = shadowOf(start).nextStartedActivity; next != null }
        }
        assertEquals(CrowActivity::class.java.name, next!!.component!!.className)

        val home = Home.open(next!!)
        val name = { home.get().findViewById<TextView>(R.id.property_name)?.text?.toString() }
        Home.idleUntil { !name().isNullOrEmpty() }
        Screens.show("demo-home", home.get())
        assertEquals("Demo-house", name())
        Home.close(home)
    }
}
