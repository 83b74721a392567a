package com.selvozo.ui.people.contacts

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import com.selvozo.crow.CrowActivity
import com.selvozo.domain.panel.model.AppTypeModel
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment
import com.selvozo.ui.people.permanent.detail.PeopleScreens
import com.selvozo.ui.people.permanent.detail.PeopleScreens.type
import org.robolectric.android.controller.ActivityController
import testing.Home
import testing.Home.fragment
import testing.StandInState

/** The contact persons' screens as anna reaches them: the home's people tile, the overview's contacts card, the SMS code. */
object ContactScreens {
    /** CrowActivity at the contact list of panel 10001, loaded: the people tile, the contacts card and its SMS code. */
    fun openList(): ActivityController<CrowActivity> {
        val controller = Home.open()
        val activity = controller.get()
        Home.openTile(activity, AppTypeModel.People)
        Home.click("People.Screen.Contact")
        PeopleScreens.enterSmsCode(activity)
        Home.idleUntil { activity.fragment(ContactListFragment::class.java)?.takeIf { it.isResumed }?.peopleViewModel?.value?.getContact()?.canAdministerContacts == true }
        return controller
    }

    /** The stand-in holds one more contact person on [panel] ([type] as the web API numbers it: 0 resident, 1 neighbour, 2 other). */
    fun hold(standIn: StandInState, panel: String, firstName: String, lastName: String, mobile: String, type: Int) {
        standIn.panel(panel).getAsJsonArray("contacts").add(JsonObject().apply {
            addProperty("FirstName", firstName); addProperty("LastName", lastName); addProperty("Mobile", mobile); addProperty("Type", type)
        })
    }

    /** From the list, the add action opens ContactDetailFragment's add steps; the name and number steps are filled and passed. */
    fun startAdding(activity: CrowActivity, firstName: String, lastName: String, number: String) {
        Home.click("Contact.List.Screen.Add")
        Home.idleUntil { activity.fragment(ContactDetailFragment::class.java)?.isResumed == true }
        type(0, firstName)
        type(1, lastName)
        Home.click("WizardStep.Next")
        PeopleScreens.typeLast(number)
        Home.click("WizardStep.Next")
    }

    /** Taps the control inside the row tagged [tag] (a radio button's row carries its tag, the button its click). */
    fun tapInside(tag: String) {
        Home.waitFor(tag)
        fun clickIn(node: SemanticsNode): (() -> Boolean)? =
            node.config.getOrNull(SemanticsActions.OnClick)?.action ?: node.children.firstNotNullOfOrNull(::clickIn)
        Home.nodes(tag).firstNotNullOf(::clickIn).invoke()
        Home.idleUntil { true }
    }
}
