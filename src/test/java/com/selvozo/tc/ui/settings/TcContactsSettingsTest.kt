package com.selvozo.tc.ui.settings

import com.google.gson.JsonPrimitive
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import com.selvozo.ui.people.contacts.ContactScreens
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInState

/**
 * The contact persons of a TC panel, screen-driven: the TC settings home's contact persons row (shown while
 * the interview status is on and the access lists ContactPersons) records its checkpoint and passes the SMS-code check,
 * after which DomonialActivity opens ContactsFragment by the checkpoint's name; the screen lists the panel's contact
 * persons that the stand-in holds, each in its type's list.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcContactsSettingsTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun theContactPersonsAreListed() {
        standIn.panel("20001").getAsJsonObject("panel").apply {
            getAsJsonArray("Access").add("ContactPersons")
            add("InterviewDisplayStatus", JsonPrimitive(true))
        }
        ContactScreens.hold(standIn, "20001", "Siri", "Lund", "+4790005566", 0)
        ContactScreens.hold(standIn, "20001", "Ola", "Berg", "+4790007788", 1)
        val home = TcSettingsRoute.open()
        TcSettingsRoute.openRow(home, R.id.users_settings_binding, 2132017666)

        Home.idleUntil { home.fragment(ContactsFragment::class.java)?.isResumed == true }
        Home.idleUntil { Screens.texts(home).containsAll(listOf("Siri Lund", "Ola Berg")) }
        Screens.show("tc-contacts", home)
    }
}
