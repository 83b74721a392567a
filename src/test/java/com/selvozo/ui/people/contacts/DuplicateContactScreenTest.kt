package com.selvozo.ui.people.contacts

import com.selvozo.App
import com.selvozo.R
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment
import com.selvozo.ui.people.contacts.model.ContactStepsUiModel.AddSteps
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
 * A duplicate number refused, screen-driven: in the contact list's add steps (anna, panel 10001) Kari Nilsen's mobile
 * number, entered for a new contact, is refused at the number step with the code's message (the duplicate check), and
 * the steps stay there; nothing is saved.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class DuplicateContactScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun anotherContactsNumberIsRefused() {
        val controller = ContactScreens.openList()
        val activity = controller.get()
        ContactScreens.startAdding(activity, "Dag", "Moe", "93332211")

        Home.waitFor(activity.getString(R.string.add_number_other_contact_duplicate_number_text))
        assertEquals(AddSteps.PhoneNumber, activity.fragment(ContactDetailFragment::class.java)!!.viewModel.contactDetailState.value.step)
        assertEquals(1, standIn.panel("10001").getAsJsonArray("contacts").size())
        controller.pause().stop().destroy()
    }
}
