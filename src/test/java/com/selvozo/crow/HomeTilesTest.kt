package com.selvozo.crow

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import com.selvozo.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home

/**
 * The home's tiles, screen-driven (testing.Home, as CrowActivityTest): the product grid shows its cells on the home,
 * and a tap on the humidity tile opens the humidity screen (the temperature screen
 * comes with its area: its view model is not yet in the component) through crow_home_graph; a second home in the same process shows its tiles too. The window is drawn at each step, as a device draws each frame (Compose lays out new nodes then).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class HomeTilesTest {
    @Test
    fun tilesShowAndATapOpensItsScreen() {
        val home = Home.open()
        tilesShown(home.get())
        val tile = humidityTile(home.get())!!
        val tapped = (listOf(tile) + tile.children).any { it.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true }
        assertTrue("the humidity tile takes no tap", tapped || Home.tap(tile.config[SemanticsProperties.TestTag], home.get().window.decorView))
        val nav = { Navigation.findNavController(home.get(), R.id.crow_home_fragment_nav_host).currentDestination?.id }
        Home.idleUntil { Home.draw(home.get().window.decorView); nav() == R.id.humidityFragment }
        home.pause().stop().destroy()

        // A second home in the same process shows its tiles too.
        val second = Robolectric.buildActivity(CrowActivity::class.java, home.intent).create().start().postCreate(null).resume().visible()
        tilesShown(second.get())
        second.pause().stop().destroy()
    }

    /** Until the product grid and its humidity cell are laid out with a size. */
    private fun tilesShown(activity: CrowActivity) = Home.idleUntil {
        Home.draw(activity.window.decorView)
        val shown = { label: String -> (Home.nodes(label, activity.window.decorView).firstOrNull()?.size?.height ?: 0) > 0 }
        shown("MiniAppGridItems") && (humidityTile(activity)?.size?.height ?: 0) > 0
    }

    /** The humidity tile: a live-app card or a mini-app cell. */
    private fun humidityTile(activity: CrowActivity) = listOf("Humidity", "Humidity.Mini.App").firstNotNullOfOrNull {
        Home.nodes(it, activity.window.decorView).firstOrNull()
    }
}
