package com.selvozo.tc

import com.selvozo.App
import com.selvozo.crow.HomeDriver
import com.selvozo.tc.ui.home.DomonialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Screens

/**
 * The TC home (screen-driven): tove@example.com, whose default panel is the TC panel 20001, is routed
 * by the launcher to DomonialActivity, whose panel screen (PanelFragment and the state fragment of
 * the panel's installation status) shows the panel's name from the stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class DomonialActivityTest {
    @Test
    fun tcPanelOpensItsHome() {
        val intent = HomeDriver.signIn("tove@example.com", "Alarm789!")
        assertEquals(DomonialActivity::class.java.name, intent.component?.className)
        val controller = HomeDriver.open(DomonialActivity::class.java, intent)
        try {
            val shown = HomeDriver.idleUntil { HomeDriver.shows(listOf(controller.get().window.decorView), "Hytta") }
            Screens.show("tc-home", controller.get())
            assertTrue(shown)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
