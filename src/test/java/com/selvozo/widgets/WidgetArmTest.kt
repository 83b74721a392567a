package com.selvozo.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import codepanel.ArmOptionsFragment
import com.selvozo.App
import com.selvozo.R
import com.selvozo.models.ArmStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppTestRunner
import testing.Home
import testing.StandInState

/**
 * Arming from the status widget, screen-driven: the widget's arm slider opens WidgetArmDialog with its arm
 * options; the full mode opens the PIN dialog (ZalviVioDialogFragment, with its Hilt base), which takes the code
 * 1234 on its keypad; panel 10001 is armed at the stand-in (read back). Recreated (rotation), the dialog shows its
 * restored options once, not a second copy on top.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WidgetArmTest {
    @get:Rule
    val standIn = StandInState()
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    private fun text(id: Int) = widgets.getViewFor(1)?.findViewById<TextView>(id)?.text?.toString()

    @After
    fun settleWork() = AppGraph.settleWork()

    /** The status widget placed, showing the panel disarmed; its arm slider's tap starts WidgetArmDialog with this intent. */
    private fun armIntent(): Intent {
        val provider = ComponentName(app, StatusWidgetProvider::class.java)
        widgets.bindAppWidgetId(1, provider)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(1)))
        AppGraph.idleUntil { text(R.id.widget_status_text)?.startsWith(app.getString(R.string.app_disarmed)) == true }

        var intent: Intent? = null
        AppGraph.idleUntil {
            widgets.getViewFor(1)!!.findViewById<View>(R.id.status_widget_arm)!!.performClick()
            intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    @Test
    fun armsWithTheCodeFromTheWidget() {
        val component = AppGraph.signedIn()
        val dialog = Robolectric.buildActivity(WidgetArmDialog::class.java, armIntent()).setup().get()
        // Panel 10001 can arm partly, so the dialog first offers the modes; the full one is taken.
        AppGraph.idleUntil { dialog.findViewById<View>(R.id.armed_button) != null }
        dialog.findViewById<View>(R.id.armed_button)!!.performClick()
        "1234".forEach { digit -> Home.click(digit.toString()) }

        val status = { runBlocking { (component.pmsRepositoryProvider.get().setArmedState(false) as Result.Success).value.status } }
        Home.idleUntil { status() == ArmStatus.ArmedTotal }
    }

    /** Recreated, as on rotation, the dialog keeps the one options screen that its fragment manager restores. */
    @Test
    fun theArmOptionsAreNotAddedAgainWhenTheDialogIsRecreated() {
        AppGraph.signedIn()
        val controller = Robolectric.buildActivity(WidgetArmDialog::class.java, armIntent()).setup()
        AppGraph.idleUntil { controller.get().findViewById<View>(R.id.armed_button) != null }
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is ArmOptionsFragment })
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
