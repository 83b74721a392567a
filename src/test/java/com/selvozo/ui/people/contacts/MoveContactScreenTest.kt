package com.selvozo.ui.people.contacts

import androidx.compose.ui.semantics.SemanticsActions
import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInState

/**
 * Reordering the contact persons, screen-driven: with a second contact among the others (Ola Hansen after Kari Nilsen),
 * the contact list's (anna, panel 10001) "Move up" on Ola takes the SMS code (the one given for the list, still valid)
 * and saves the whole list in its new order (SetContactPersons); the list and the stand-in then put Ola first. State
 * put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class MoveContactScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aMovedContactKeepsItsPlace() {
        ContactScreens.hold(standIn, "10001", "Ola", "Hansen", "+4790001122", 2)
        val controller = ContactScreens.openList()
        val activity = controller.get()
        Home.waitFor("Ola Hansen")
        Home.nodes("Contact.List.Screen.List.Other.Item.1").first().config[SemanticsActions.CustomActions]
            .first { it.label == "Move up" }.action()

        fun firstNames() = standIn.panel("10001").getAsJsonArray("contacts").map { it.asJsonObject["FirstName"].asString }
        Home.idleUntil { firstNames() == listOf("Ola", "Kari") }
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("contacts-moved", activity); texts.indexOf("Ola Hansen") in 0 until texts.indexOf("Kari Nilsen") }
        assertEquals(listOf("Ola", "Kari"), firstNames())
        controller.pause().stop().destroy()
    }
}
