package com.selvozo.crow.home.products.cameras

import com.selvozo.App
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens

/**
 * Cameras, driven as a screen: the home's cameras tile (its handler) opens CamerasFragment, whose list
 * shows the stand-in's camera of panel 10001 by its label.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class CamerasFragmentTest {
    @Test
    fun theTileListsThePanelsCamera() {
        Home.onHome { activity ->
            Home.openTile(activity, ProductTypeModel.Camera)
            Home.waitFor("Cameras.List.Item.Title")
            Screens.show("cameras", activity)
            val title = Home.nodes("Cameras.List.Item.Title", activity.window.decorView).single()
            assertEquals("Stue", title.config[androidx.compose.ui.semantics.SemanticsProperties.Text].single().text)
        }
    }
}
