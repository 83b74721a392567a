package com.selvozo.crow

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import app.home.actions.SmartPlugHandler
import app.home.products.NavigateToLocksAction
import app.home.products.NavigateToTemperatureAction
import app.home.products.NavigateToTemperatureTcAction
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.jvm.internal.Ref

/** The home's tiles: their actions, as the code names them, lead to their screens in crow_home_graph; a tap that throws does not stop the next. */
@RunWith(RobolectricTestRunner::class)
class HomeTilesTest {
    @Navigator.Name("fragment") class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    @Navigator.Name("dialog") class Dialogs : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    @Test
    fun tileActionsReachTheirScreens() {
        val provider = NavigatorProvider().apply { addNavigator(NavGraphNavigator(this)); addNavigator(Screens()); addNavigator(Dialogs()) }
        val graph = NavInflater(RuntimeEnvironment.getApplication(), provider).inflate(R.navigation.crow_home_graph)
        val tiles = (graph.findNode(R.id.home_navigation) as NavGraph).findNode(R.id.miniAppsFragment)!!
        assertEquals(R.id.temperatureFragment, tiles.getAction(NavigateToTemperatureAction().actionId)?.destinationId)
        assertEquals(R.id.locksFragment, tiles.getAction(NavigateToLocksAction(true).actionId)?.destinationId)
        assertEquals(R.id.temperatureTcFragment, tiles.getAction(NavigateToTemperatureTcAction(true, emptyArray()).actionId)?.destinationId)
    }

    @Test
    fun aTapThatThrowsDoesNotStopTheNextTap() {
        val tapped = mutableListOf<Any?>()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined + CoroutineExceptionHandler { _, _ -> })
        // The home's tile handler (kind 0): the first tile's screen throws.
        val tap = SmartPlugHandler(0, Ref.ObjectRef<Job?>(), scope, { type: Any? -> tapped += type; if (type == "locks") error("no screen") })
        tap("locks")
        tap("temperature")
        assertEquals(listOf("locks", "temperature"), tapped)
    }
}
