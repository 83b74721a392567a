package com.selvozo.crow

import androidx.fragment.app.DialogFragment
import com.selvozo.App
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.models.ArmStatus
import com.selvozo.ui.panelstate.model.PinEvent
import app.zalvivio.showZalviVioDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner

/**
 * Arming from the crow home (screen-driven, anna, panel 10001 whose code is 1234): the slider's
 * target opens the code dialog as the home's slide handler does (showZalviVioDialog, the slide
 * gesture itself is not replayed); a wrong code shows the code's error, the right one arms the
 * panel in the stand-in and the home shows the new state. The panel is disarmed again after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class ArmFromHomeTest {
    @Test
    fun wrongCodeShowsTheErrorAndTheRightCodeArms() {
        val controller = HomeDriver.open(CrowActivity::class.java, HomeDriver.signIn())
        val activity = controller.get()
        val home = { listOf(activity.window.decorView) }
        assertTrue(HomeDriver.idleUntil { HomeDriver.node(home(), "arm_handle") != null })
        val before = HomeDriver.node(home(), "arm_state")?.config?.toString()
        val miniApps = activity.supportFragmentManager.findFragmentById(R.id.crow_activity_nav_host)!!
            .childFragmentManager.fragments.first().childFragmentManager
            .findFragmentById(R.id.crow_home_fragment_nav_host)!!.childFragmentManager.fragments.first() as MiniAppsFragment
        miniApps.showZalviVioDialog(4, PinEvent.Arming.Arm) { miniApps.mainViewModel.refreshPanelStatus(true) }
        val dialog = { (miniApps.parentFragmentManager.findFragmentByTag("PinCodeDialogFragment") as? DialogFragment)?.dialog?.window?.decorView }
        val pad = { listOfNotNull(dialog()) }
        try {
            assertTrue(HomeDriver.idleUntil { HomeDriver.node(pad(), "PinCode.Screen.Keypad.Button1") != null })
            "0000".forEach { HomeDriver.tap(pad(), "PinCode.Screen.Keypad.Button$it"); HomeDriver.idleUntil(300) { false } }
            assertTrue("wrong code shown", HomeDriver.idleUntil { HomeDriver.node(pad(), "PinCode.Screen.Error") != null })
            "1234".forEach { HomeDriver.tap(pad(), "PinCode.Screen.Keypad.Button$it"); HomeDriver.idleUntil(300) { false } }
            assertTrue("dialog closed", HomeDriver.idleUntil { dialog() == null })
            assertEquals(ArmStatus.ArmedTotal, StandInPanel.status())
            assertTrue("home shows it", HomeDriver.idleUntil { HomeDriver.node(home(), "arm_state")?.config?.toString() != before })
        } finally {
            StandInPanel.disarm()
            controller.pause().stop().destroy()
        }
    }
}
