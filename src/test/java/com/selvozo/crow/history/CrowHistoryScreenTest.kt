package com.selvozo.crow.history

import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens

/**
 * Screen-driven (testing.Home): the bottom bar's History item opens CrowHistoryFragment, whose paged list shows the
 * panel's log from the stand-in (the seed's entries: Anna's disarming and locking in the app, Bjørn's arming at the
 * keypad). The list's items come after the first frame, so the window is drawn at each step, as a device draws each
 * frame (as HomeTilesTest).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class CrowHistoryScreenTest {
    @Test
    fun theHistoryItemListsThePanelsLog() {
        val home = Home.open()
        val activity = home.get()
        Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes("history").isNotEmpty() }
        assertTrue(Home.tap("history"))
        Home.idleUntil { Home.draw(activity.window.decorView); Screens.texts(activity).any { it.startsWith("Bjørn Dahl") } }
        val texts = Screens.show("history", activity)
        assertTrue(texts.toString(), activity.navigator.currentDestination?.id == R.id.historyFragment)
        assertTrue(texts.toString(), texts.containsAll(listOf("History event disarmed", "History event lock locked", "History event armed")))
        home.pause().stop().destroy()
    }
}
