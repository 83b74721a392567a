/*
 * Drives the contacts step end to end, from a contact form to what the app reads back for the
 * panel. A wizard view model is created and awaited until its steps load. A contact form view
 * model is then built from the assisted factory map, given a name and phone numbers, and saved.
 * Its contactPersonsFlow is handed to the wizard, and the wizard's contacts are sent with
 * SaveContactsAction. The form and the wizard share nothing else, so each call follows the form's
 * own order: name, then phone, then save.
 */
package app.onboarding

import androidx.lifecycle.SavedStateHandle
import app.di.ViewModelComponentImpl
import com.selvozo.App
import com.selvozo.R
import com.selvozo.data.onboarding.dto.OnboardingContactDto
import com.selvozo.domain.people.model.Changes
import com.selvozo.ui.people.contacts.model.ContactStepsUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumberUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInState

/**
 * The wizard's contacts step through its view models (from the app's view-model component): the
 * contact form (as ContactStepsFragment drives it) refuses a number given twice with its own
 * message, then the added contact is saved with the step and read back from the stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class OnboardingContactsTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anAddedContactIsStoredAfterTheFormsChecks() {
        val app = AppGraph.signedIn("ina@example.com", "Alarm321!", "30002")
        val wizard = app.viewModel(OnboardingViewModel::class.java)
        // The wizard loads its steps asynchronously, and its contacts state is read below, so the
        // test waits until steps is non-empty.
        AppGraph.idleUntil { wizard.state.steps.isNotEmpty() }
        // The form takes assisted arguments, so it comes from hiltViewModelAssistedMap, keyed by
        // view-model class, with a fresh SavedStateHandle.
        val factories = ViewModelComponentImpl(app, null, SavedStateHandle(), null).hiltViewModelAssistedMap
        val form = (factories[OnboardingContactDetailViewModel::class.java] as OnboardingContactDetailViewModel.ContactViewModelFactory)
            .create(wizard.state.contacts.contactLefts, ArrayList(), null, true, true)
        // Once the name is set, nextStep moves the form past the name step so that the phone
        // checks apply.
        form.updateContactDetail(userName = UserNameUiModel("Per", lastName = "Lie"))
        form.nextStep()
        val number = PhoneNumberUiModel("+47", "91234000")
        // The same number object is given both as the main number and as homePhone, which is the
        // duplicate case the form must refuse.
        form.updateContactDetail(phoneNumbers = PhoneNumbersUiModel("+47", number, homePhone = number))
        form.nextIfValidPhone()
        // The error is polled rather than read at once after nextIfValidPhone.
        AppGraph.idleUntil { form.contactDetailState.value.error != null }
        assertEquals(R.string.add_number_same_contact_duplicate_number_text, form.contactDetailState.value.error!!.message)
        // A refused number keeps the form on the PhoneNumber step.
        assertEquals(ContactStepsUiModel.AddSteps.PhoneNumber, form.contactDetailState.value.step)

        // This time the number is given once only, so the check passes and saveAddContact can run.
        form.updateContactDetail(phoneNumbers = PhoneNumbersUiModel("+47", number))
        form.nextIfValidPhone()
        form.saveAddContact()
        wizard.updateContacts(form.contactPersonsFlow, "Per Lie", Changes.INSERT)
        // Waits for the contact to reach residents and for loading to end, so the save action sees
        // the added contact.
        AppGraph.idleUntil { wizard.state.contacts.residents.isNotEmpty() && !wizard.state.contacts.loading }
        var saved = false
        // The action's callback is its only success signal, and runBlocking lets the assertion run
        // after the action returns.
        runBlocking { SaveContactsAction(wizard) { saved = true }() }
        assertEquals(true, saved)

        val stored = runBlocking { app.onboardingNetworkDataSourceProvider.get().getOnboardingContacts("30002") }
        // single() also proves that the refused attempt stored nothing extra.
        val contact = (stored as Result.Success).value.contacts.single()
        // The stored mobile number joins the country code and the number: "+47" + "91234000" gives
        // "+4791234000".
        assertEquals(listOf("Per", "Lie", "+4791234000"), listOf(contact.firstName, contact.lastName, contact.mobilePhone))
        assertEquals(OnboardingContactDto.ContactType.RESIDENT, contact.contactType)
    }
}
