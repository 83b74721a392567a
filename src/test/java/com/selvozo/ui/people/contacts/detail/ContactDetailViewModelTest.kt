package com.selvozo.ui.people.contacts.detail

import app.di.ActivityComponentImpl
import com.selvozo.App
import com.selvozo.domain.people.model.ContactLefts
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.ui.people.contacts.model.ContactGroup
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel
import com.selvozo.ui.people.contacts.model.ContactStepsUiModel.AddSteps
import com.selvozo.ui.people.contacts.model.PhoneNumberUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel
import com.selvozo.ui.people.contacts.util.DuplicateNumber
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppGraph.assistedFactory
import testing.AppTestRunner
import testing.StandInApi
import testing.StandInState

/**
 * Adding a contact person, via AppGraph: ContactDetailViewModel from the app's view-model component,
 * given the panel's contacts as the stand-in lists them (read with the SMS code), saves the whole list
 * with the new contact through SetContactPersonsUseCase; the stand-in then lists it. State put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ContactDetailViewModelTest {
    @get:Rule val standIn = StandInState()

    private val component by lazy { AppGraph.signedIn() }
    private val people by lazy { ActivityComponentImpl(component, null).createContactHelper() }

    private fun smsCode(): String {
        runBlocking { component.twoFactorAuthService().requestSmsValidationCode() }
        return StandInApi.lastCodeSentTo("+4791234567")
    }

    private fun contacts(code: String) = (runBlocking { people.getContactPersons("10001", code) } as Result.Success).value

    private fun newContact(existing: List<ContactPersonDto>) = component.assistedFactory<ContactDetailViewModel.Factory>(ContactDetailViewModel::class.java)
        .create(ContactLefts(), existing.toTypedArray(), null, true, true)
        .apply {
            updateDetails(
                aliasName = UserNameUiModel("Dag", lastName = "Moe"),
                phoneNumbers = PhoneNumbersUiModel(mobilePhone = PhoneNumberUiModel("+47", "41234567")),
                contactGroup = ContactGroupsUiModel(neighbour = ContactGroup(selected = true)),
            )
        }

    @Test
    fun anAddedContactIsListed() {
        val code = smsCode()
        val detail = newContact(contacts(code))

        detail.saveContact(code)

        AppGraph.idleUntil { detail.contactDetailState.value.step == AddSteps.Done }
        assertTrue(contacts(code).any { it.firstName == "Dag" && it.mobile == "+4741234567" && it.type == ContactPersonDto.Type.NEIGHBOUR })
    }

    /** The same number on a second contact is refused before saving, with the code's message. */
    @Test
    fun aDuplicateNumberIsRefused() {
        val existing = listOf(ContactPersonDto("Eva", "Moe", null, null, "+4741234567", ContactPersonDto.Type.NEIGHBOUR))
        val detail = newContact(existing)
        var saved = false
        AppGraph.idleUntil { detail.contactDetailState.value.phoneNumbers.mobilePhone != null }

        detail.checkDuplicateNumber(detail.contactDetailState.value) { saved = true }

        AppGraph.idleUntil { detail.contactDetailState.value.error != null }
        assertEquals(DuplicateNumber.IN_OTHER_CONTACT.error, detail.contactDetailState.value.error!!.message)
        assertTrue(!saved)
    }
}
