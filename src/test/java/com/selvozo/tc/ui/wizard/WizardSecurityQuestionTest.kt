package com.selvozo.tc.ui.wizard

import android.view.View
import com.selvozo.App
import com.selvozo.tc.R
import com.google.android.material.textfield.TextInputEditText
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
 * The TC setup wizard's security question, screen-driven from the TC home (WizardRoute, through the directions): the
 * question and answer typed go on to their confirmation, whose next button saves them as the panel's codewords at the
 * stand-in; the wizard then goes on to the contacts.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WizardSecurityQuestionTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun questionAndAnswerAreSavedFromTheWizard() {
        val questionIntent = WizardRoute.sendDirections(WizardRoute.directions(), "Gate code 1234")
        val question = Robolectric.buildActivity(WizardQuestion1Activity::class.java, questionIntent).setup().get()
        Home.idleUntil { question.binding.formLayout.isShown }
        // The loader is hidden once the form shows.
        assertEquals(View.GONE, question.binding.loader.visibility)
        question.requireViewById<TextInputEditText>(R.id.wizard_question1_question).setText("Name of the first dog")
        question.requireViewById<TextInputEditText>(R.id.wizard_question1_answer).setText("Rex")
        Screens.show("wizard-question", question)
        question.binding.submitButton.performClick()

        val confirmIntent = shadowOf(question).nextStartedActivity
        assertEquals(WizardQuestion2Activity::class.java.name, confirmIntent.component?.className)
        val confirm = Robolectric.buildActivity(WizardQuestion2Activity::class.java, confirmIntent).setup().get()
        val texts = Screens.show("wizard-question-confirm", confirm)
        assertTrue(texts.toString(), texts.containsAll(listOf("Name of the first dog", "Rex")))
        confirm.binding.mActionButton.performClick()
        Home.idleUntil { shadowOf(confirm).peekNextStartedActivity()?.component?.className == WizardContactsInfoActivity::class.java.name }

        assertEquals(WizardContactsInfoActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component?.className)
        val codeword = standIn.panel("32001").getAsJsonObject("codeword")
        assertTrue(codeword.get("isSet").asBoolean)
        assertEquals("Name of the first dog", codeword.get("_alarmCenterCodeword").asString)
        assertEquals("Rex", codeword.get("_customerCodeword").asString)
    }
}
