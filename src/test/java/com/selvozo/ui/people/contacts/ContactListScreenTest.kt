package com.selvozo.ui.people.contacts

import com.selvozo.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens

/**
 * The contact persons, screen-driven: from the people tile (anna, panel 10001) the overview's contacts card asks for the
 * SMS code that the stand-in texts to anna; with it the contact list (ContactListFragment) opens and lists the panel's
 * contact persons from the stand-in, by group (Kari Nilsen among the others).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class ContactListScreenTest {
    @Test
    fun theContactsAreListed() {
        val controller = ContactScreens.openList()
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("contacts-listed", controller.get()); "Kari Nilsen" in texts }
        assertTrue(texts.toString(), Home.nodes("Contact.List.Screen.List.Other.Item.0").isNotEmpty())
        controller.pause().stop().destroy()
    }
}
