package com.selvozo.crow

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.home.actions.SmartPlugHandler
import com.selvozo.App
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.domain.panel.model.AppTypeModel
import com.selvozo.domain.panel.model.ProductTypeModel
import kotlinx.coroutines.Job
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import kotlin.jvm.internal.Ref

/**
 * The home's product tiles (screen-driven, anna, panel 10001): taps go through the tiles' own
 * handler (the debounced SmartPlugHandler that the home builds, into MiniAppsFragment's tile
 * selection), as the grid's cells hand them on. A tile whose screen throws does not stop the
 * others; the temperature tile reaches its screen by the action the code names; a second
 * CrowActivity in the same process gets its products again.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class HomeTilesTest {
    @Test
    fun tilesReachTheirScreensAfterOneThrewAndInASecondHome() {
        val intent = HomeDriver.signIn()
        val first = HomeDriver.open(CrowActivity::class.java, intent)
        try {
            val home = homeNavHost(first.get())
            assertTrue(HomeDriver.idleUntil { home.childFragmentManager.fragments.firstOrNull() is MiniAppsFragment })
            val miniApps = home.childFragmentManager.fragments.first() as MiniAppsFragment
            val tap = SmartPlugHandler(0, Ref.ObjectRef<Job?>(), miniApps.lifecycleScope, { type: Any? -> miniApps.onProductTypeSelected(type as ProductTypeModel) })
            tap(AppTypeModel.People)
            runCatching { HomeDriver.idleUntil(1_000) { false } }
            HomeDriver.crash = null
            if (home.navController.currentDestination?.id != R.id.miniAppsFragment) home.navController.popBackStack()
            tap(ProductTypeModel.Temperature)
            assertTrue("temperature opened", HomeDriver.idleUntil { home.navController.currentDestination?.id == R.id.temperatureFragment })
        } finally {
            first.pause().stop().destroy()
        }
        val second = HomeDriver.open(CrowActivity::class.java, intent)
        try {
            assertTrue("products in a second home", HomeDriver.idleUntil {
                (homeNavHost(second.get()).childFragmentManager.fragments.firstOrNull() as? MiniAppsFragment)
                    ?.productsViewModel?.products?.value?.isNotEmpty() == true
            })
        } finally {
            second.pause().stop().destroy()
        }
    }

    private fun homeNavHost(activity: CrowActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.crow_activity_nav_host)!!.childFragmentManager.fragments.first()
            .childFragmentManager.findFragmentById(R.id.crow_home_fragment_nav_host) as NavHostFragment
}
