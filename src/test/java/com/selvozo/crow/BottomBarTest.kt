package com.selvozo.crow

import androidx.navigation.NavDestination.Companion.hierarchy
import com.selvozo.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens

/**
 * CrowActivity's bottom bar (screen-driven, signed in as anna): each item shows its label, and a
 * tap opens the item's graph in the activity's navigation host and marks the item selected.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class BottomBarTest {
    @Test
    fun itemsShowTheirLabelsAndOpenTheirGraphs() {
        val controller = Home.open()
        try {
            val activity = controller.get()
            Home.idleUntil { Home.nodes("support").isNotEmpty() }
            val texts = Screens.show("bottom-bar", activity)
            assertTrue(texts.toString(), texts.containsAll(listOf("Home", "History", "Support", "Account")))
            // The tap opens the support graph at once; back home before the support screen (its own
            // area's) is shown.
            assertTrue(Home.tap("support"))
            assertTrue(activity.navigator.currentDestination?.hierarchy?.any { it.id == R.id.support_navigation } == true)
            assertTrue(Home.tap("home"))
            Home.idleUntil { activity.navigator.currentDestination?.id == R.id.homeFragment }
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
