package com.selvozo.tc.ui.helpcenter

import android.content.Intent
import com.selvozo.App
import com.selvozo.crow.BottomBarNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens

/**
 * Screen-driven: the bottom bar's Support item opens the help centre; anna has no chat in the app, so
 * no contact item; FAQ opens her FAQ page from the stand-in; the feedback item is there.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class HelpCenterTest {
    @Test
    fun theSupportItemOpensTheHelpCentre() {
        val controller = Home.open()
        val activity = controller.get()
        activity.navigateTo(BottomBarNavigation.SUPPORT)
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("help-centre", activity); "FAQ" in texts }
        assertFalse("Chat with us" in texts)

        Home.click("FAQ")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.company.example/kundeservice/faq", started.dataString)
        assertTrue(texts.toString(), "Give feedback" in texts)
        controller.pause().stop().destroy()
    }
}
