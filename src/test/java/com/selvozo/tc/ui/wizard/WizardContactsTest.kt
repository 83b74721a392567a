package com.selvozo.tc.ui.wizard

import com.google.android.material.textfield.TextInputEditText
import com.selvozo.App
import com.selvozo.tc.R
import org.junit.Assert.assertEquals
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
 * The TC setup wizard's contacts, screen-driven from the TC home (WizardRoute, through the directions): the panel's
 * security question is set already, so the question's next button goes on to the contacts info, whose next button
 * opens the first kind of contacts. Its add button opens a new contact, whose name and mobile number are saved as the
 * panel's contact person at the stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WizardContactsTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun contactIsSavedFromTheWizard() {
        standIn.panel("32001").getAsJsonObject("codeword").addProperty("isSet", true)
        val questionIntent = WizardRoute.sendDirections(WizardRoute.directions(), "Side door")
        val question = Robolectric.buildActivity(WizardQuestion1Activity::class.java, questionIntent).setup().get()
        Home.idleUntil { question.binding.formLayout.isShown }
        question.binding.submitButton.performClick()

        val infoIntent = shadowOf(question).nextStartedActivityForResult.intent
        assertEquals(WizardContactsInfoActivity::class.java.name, infoIntent.component?.className)
        val info = Robolectric.buildActivity(WizardContactsInfoActivity::class.java, infoIntent).setup().get()
        info.binding.nextButton.performClick()
        val contactsIntent = shadowOf(info).nextStartedActivity
        assertEquals(WizardContactsActivity::class.java.name, contactsIntent.component?.className)
        val contacts = Robolectric.buildActivity(WizardContactsActivity::class.java, contactsIntent).setup().get()
        Home.idleUntil { contacts.binding.addButton.isShown }
        Screens.show("wizard-contacts", contacts)

        contacts.binding.addButton.performClick()
        val editIntent = shadowOf(contacts).nextStartedActivityForResult.intent
        assertEquals(WizardEditContactActivity::class.java.name, editIntent.component?.className)
        val edit = Robolectric.buildActivity(WizardEditContactActivity::class.java, editIntent).setup().get()
        edit.requireViewById<TextInputEditText>(R.id.first_name_input).setText("Kari")
        edit.requireViewById<TextInputEditText>(R.id.last_name_input).setText("Nes")
        edit.requireViewById<TextInputEditText>(R.id.mobile_input).setText("+4791444444")
        Screens.show("wizard-contact", edit)
        edit.requireViewById<android.view.View>(R.id.save_contact).performClick()
        Home.idleUntil { edit.isFinishing }

        val saved = standIn.panel("32001").getAsJsonArray("contacts").map { it.asJsonObject }
        assertEquals(listOf("Kari Nes +4791444444 0"), saved.map { "${it.get("FirstName").asString} ${it.get("LastName").asString} ${it.get("Mobile").asString} ${it.get("Type").asInt}" })
    }
}
