package app.panelstate

import com.selvozo.App
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * Check panel state, driven as a screen: with panel 10001 disarmed at the stand-in, the cameras tile's camera
 * button asks for the panel fully armed (CamerasFragment.onCameraClick); the check dialog asks to arm, its arm
 * button opens the code entry (quick arm off), the code 1234 arms the panel at the stand-in and the camera's
 * action goes on: the snapshot screen opens with the picture taken. The rule puts the stand-in back.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class CheckPanelStateDialogTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aDisarmedPanelIsArmedWithTheCodeBeforeTheCameraGoesOn() {
        val panel = standIn.panel("10001")
        val home = Home.open()
        val activity = home.get()
        Home.openTile(activity, ProductTypeModel.Camera)
        Home.click("Cameras.List.Item.Take.Picture")
        Home.idleUntil { Home.windows().forEach(Home::draw); activity.fragment(CheckPanelStateDialogFragment::class.java) != null }
        val arm = activity.getString(2132017310)
        Home.click(arm)
        "1234".forEach { Home.click("PinCode.Screen.Keypad.Button$it") }
        Home.idleUntil { panel.getAsJsonObject("status").get("Status").asString == "3" }
        Home.waitFor("Cameras.Snapshot.Screen")
        assertEquals(1, panel.getAsJsonArray("_pictures")?.size())
        home.pause().stop().destroy()
    }
}
