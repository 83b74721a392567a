package com.selvozo.tc.ui.wizard

import android.content.Intent
import com.google.gson.JsonObject
import com.selvozo.App
import com.selvozo.tc.ui.home.DomonialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * The TC setup wizard's other contact kinds and its end, screen-driven from the TC home (WizardRoute, through the
 * directions; the security question is set already and the panel has a contact of the first kind): the first kind's
 * next button opens the second kind, its next button the third kind, whose next button ends the wizard as the code
 * does: the TC home is started again over the wizard (FLAG_ACTIVITY_CLEAR_TOP) and the wizard's last screen finishes.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WizardEndTest {
    @get:Rule
    val standIn = StandInState()

    private fun contactsOfKind(intent: Intent): WizardContactsActivity {
        assertEquals(WizardContactsActivity::class.java.name, intent.component?.className)
        val contacts = Robolectric.buildActivity(WizardContactsActivity::class.java, intent).setup().get()
        Home.idleUntil { contacts.binding.addButton.isShown }
        return contacts
    }

    @Test
    fun theLastKindEndsTheWizardAtTheHome() {
        standIn.panel("32001").apply {
            getAsJsonObject("codeword").addProperty("isSet", true)
            getAsJsonArray("contacts").add(JsonObject().apply {
                addProperty("FirstName", "Kari"); addProperty("LastName", "Nes"); addProperty("Mobile", "+4791444444"); addProperty("Type", 0)
            })
        }
        val questionIntent = WizardRoute.sendDirections(WizardRoute.directions(), "Side door")
        val question = Robolectric.buildActivity(WizardQuestion1Activity::class.java, questionIntent).setup().get()
        Home.idleUntil { question.binding.formLayout.isShown }
        question.binding.submitButton.performClick()
        val info = Robolectric.buildActivity(WizardContactsInfoActivity::class.java, shadowOf(question).nextStartedActivityForResult.intent).setup().get()
        info.binding.nextButton.performClick()
        val first = contactsOfKind(shadowOf(info).nextStartedActivity)

        first.binding.saveButton.performClick()
        val second = contactsOfKind(shadowOf(first).nextStartedActivityForResult.intent)
        assertEquals(1, second.onlyType)

        second.binding.saveButton.performClick()
        val third = contactsOfKind(shadowOf(second).nextStartedActivityForResult.intent)
        assertEquals(2, third.onlyType)
        Screens.show("wizard-contacts-last", third)
        third.binding.saveButton.performClick()

        val home = shadowOf(third).nextStartedActivity
        assertEquals(DomonialActivity::class.java.name, home.component?.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(third.isFinishing)
    }
}
