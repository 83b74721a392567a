package com.selvozo.crow

import android.widget.TextView
import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens

/**
 * The home of CrowActivity, opened as the launcher opens it after signing in (testing.Home): the main
 * screen shows the property panel of the owner's default panel, with its display name from the
 * stand-in. Prints the screen and saves it as target/screens/home.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class CrowActivityTest {
    @Test
    fun showsTheHomeWithThePanel() {
        val home = Home.open()
        val name = { home.get().findViewById<TextView>(R.id.property_name)?.text?.toString() }
        Home.idleUntil { !name().isNullOrEmpty() }
        Screens.show("home", home.get())

        // The stand-in's default panel 10001 is named "Hjemme".
        assertEquals("Hjemme", name())
        home.pause().stop().destroy()
    }
}
