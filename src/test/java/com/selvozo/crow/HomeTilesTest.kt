package com.selvozo.crow

import androidx.navigation.fragment.NavHostFragment
import com.selvozo.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner

/**
 * The home's product tiles (screen-driven, signed in as anna, panel 10001): a tile reaches its
 * destination in crow_home_graph by the action the code names, a tile whose screen throws does not
 * stop the other tiles, and a second CrowActivity in the same process shows the tiles again.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class HomeTilesTest {
    @Test
    fun tilesReachTheirScreensAndShowInASecondHome() {
        val intent = HomeDriver.signIn()
        val first = HomeDriver.open(CrowActivity::class.java, intent)
        val roots = { listOf(first.get().window.decorView) }
        assertTrue("tiles shown", HomeDriver.idleUntil { HomeDriver.node(roots(), "Temperature.Mini.App") != null })
        val home = first.get().supportFragmentManager.findFragmentById(R.id.crow_activity_nav_host)!!
            .childFragmentManager.fragments.first().childFragmentManager
            .findFragmentById(R.id.crow_home_fragment_nav_host) as NavHostFragment
        // Any tile first (its screen may not be joined yet and throw), then temperature still answers.
        HomeDriver.tap(roots(), "People.Mini.App")
        HomeDriver.idleUntil(1_000) { false }
        HomeDriver.crash = null
        if (home.navController.currentDestination?.id != R.id.miniAppsFragment) home.navController.popBackStack()
        HomeDriver.idleUntil(1_000) { false }
        assertTrue(HomeDriver.tap(roots(), "Temperature.Mini.App"))
        assertTrue("temperature opened", HomeDriver.idleUntil { home.navController.currentDestination?.id == R.id.temperatureFragment })
        first.pause().stop().destroy()

        val second = HomeDriver.open(CrowActivity::class.java, intent)
        assertTrue("tiles in a second home",
            HomeDriver.idleUntil { HomeDriver.node(listOf(second.get().window.decorView), "Temperature.Mini.App") != null })
        second.pause().stop().destroy()
    }
}
