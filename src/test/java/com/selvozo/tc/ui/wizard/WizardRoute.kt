package com.selvozo.tc.ui.wizard

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.selvozo.tc.R
import com.selvozo.tc.ui.VerifyPin
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.panel.WorkingPanelFragment
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testing.Home
import testing.Home.fragment
import testing.Screens

/**
 * The TC setup wizard's route from the start, as the program gives it: geir@example.com (default panel 32001, TC,
 * being installed, allowing the digital onboarding, its interview not shown) signs in at the launcher, which starts
 * DomonialActivity; the working panel (WorkingPanelFragment) finds the panel asking for the wizard and opens its
 * start (WizardStartActivity), whose next button opens the directions. They are read with the code check's SMS code
 * (VerifyPin, which the directions ask for as no code is held yet), typed and sent by the next button.
 */
object WizardRoute {
    /** The directions, shown after the code check. */
    fun directions(): WizardDirectionsActivity {
        val next = Home.signIn("geir@example.com", "Alarm732!")
        val home = Robolectric.buildActivity(DomonialActivity::class.java, next).setup().get()
        Home.idleUntil { home.fragment(WorkingPanelFragment::class.java) != null && shadowOf(home).peekNextStartedActivity() != null }
        val wizard = shadowOf(home).nextStartedActivity
        assertEquals(WizardStartActivity::class.java.name, wizard.component?.className)
        val start = Robolectric.buildActivity(WizardStartActivity::class.java, wizard).setup().get()
        Screens.show("wizard-start", start)

        start.requireViewById<View>(R.id.wizard_start_next).performClick()
        val directionsIntent = shadowOf(start).nextStartedActivityForResult.intent
        assertEquals(WizardDirectionsActivity::class.java.name, directionsIntent.component?.className)
        val controller = Robolectric.buildActivity(WizardDirectionsActivity::class.java, directionsIntent).setup()
        val directions = controller.get()

        // No code is held yet: the directions ask for the code check, which sends an SMS code to type.
        Home.idleUntil { shadowOf(directions).peekNextStartedActivity() != null }
        val check = shadowOf(directions).nextStartedActivity
        assertEquals(VerifyPin::class.java.name, check.component?.className)
        TcSettingsRoute.passCodeCheck(check, "+4791323232")

        controller.pause().resume()
        Home.idleUntil { directions.binding.directionsInput.isShown }
        Screens.show("wizard-directions", directions)
        return directions
    }

    /** Sends the directions typed and gives the next step that the wizard starts. */
    fun sendDirections(directions: WizardDirectionsActivity, text: String): Intent {
        directions.requireViewById<EditText>(R.id.wizard_directions_input).setText(text)
        directions.binding.nextButton.performClick()
        // The intent that opened the directions (started for a result) stays listed below the step they start.
        Home.idleUntil { shadowOf(directions).peekNextStartedActivity()?.let { it.component != directions.intent.component } == true }
        return shadowOf(directions).nextStartedActivity
    }

    /**
     * Accepts the wizard's offer shown over [home] (the TC home's popup or its settings row's confirmation), passes the
     * SMS-code check that it asks for (VerifyPin) and gives the screen that the check then starts.
     */
    fun acceptOffer(home: DomonialActivity): Intent {
        Home.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        Screens.show("tc-wizard-offer", home)
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog hands its button's click to the main looper; the code check is the next screen started for a result.
        var request: Intent? = null
        Home.idleUntil { request = shadowOf(home).nextStartedActivityForResult?.intent; request?.component?.className == VerifyPin::class.java.name }
        val pin = TcSettingsRoute.passCodeCheck(request!!)
        return shadowOf(pin).nextStartedActivityForResult.intent
    }
}
