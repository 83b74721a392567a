package com.selvozo.crow.home.products.cameras.displaysnapshot

import com.selvozo.App
import com.selvozo.crow.CrowActivity
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * The camera's snapshot, driven as a screen: with panel 10001 armed (the cameras take pictures only then), the
 * cameras tile's camera button takes a picture at the stand-in (BrineRioFragment) and the snapshot screen shows it
 * with the camera's name. The rule puts the stand-in back.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class DisplaySnapshotFragmentTest {
    @get:Rule val standIn = StandInState()

    private fun pictures() = standIn.panel("10001").getAsJsonArray("_pictures")?.size() ?: 0

    @Test
    fun theCameraButtonTakesAPictureAndTheSnapshotShowsIt() {
        val home = snapshot(standIn)
        assertEquals(1, pictures())
        Home.waitFor("Stue")
        Screens.show("camera-snapshot", home.get())
        home.pause().stop().destroy()
    }
}

/** Panel 10001 armed (its cameras take pictures only then), the cameras tile's camera button, the snapshot shown. */
internal fun snapshot(standIn: StandInState): ActivityController<CrowActivity> {
    standIn.panel("10001").getAsJsonObject("status").addProperty("Status", "3")
    val home = Home.open()
    Home.openTile(home.get(), ProductTypeModel.Camera)
    Home.click("Cameras.List.Item.Take.Picture")
    Home.waitFor("Cameras.Snapshot.Screen")
    return home
}
