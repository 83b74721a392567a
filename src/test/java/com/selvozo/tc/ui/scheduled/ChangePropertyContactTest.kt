/*
 * Signs in and taps the contact row through ScheduledPanelRoute, then builds
 * ScheduledChangeContact from the intent the home started. Each wait goes through Home.idleUntil,
 * and the cards lambda re-reads the item list on every call, so each check sees the current list.
 */
package com.selvozo.tc.ui.scheduled

import app.scheduled.views.UserCardView
import com.selvozo.App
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
 * The installation's on-site contact, screen-driven: the scheduled panel's property-contact row opens
 * ScheduledChangeContact, which lists the panel's app users with frida as the property contact; tapping Jon's card
 * makes him the property contact at the stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ChangePropertyContactTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun tappedUserBecomesThePropertyContact() {
        val home = ScheduledPanelRoute.open()
        ScheduledPanelRoute.tap(home, ScheduledPanelRoute.CONTACT_ROW)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ScheduledChangeContact::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(ScheduledChangeContact::class.java, intent).setup().get()
        val cards = { screen.binding.itemList.getItems().filterIsInstance<UserCardView>() }
        Home.idleUntil { cards().size == 2 }
        Screens.show("property-contact", screen)
        assertEquals(listOf("Frida"), cards().filter { it.propertyContact }.map { it.user.firstName })

        cards().first { it.user.firstName == "Jon" }.performClick()
        val contact = { standIn.panel("41601").getAsJsonArray("appUsers").map { it.asJsonObject }.filter { it.get("IsPropertyContact").asBoolean }.map { it.get("FirstName").asString } }
        Home.idleUntil { contact() == listOf("Jon") }
        assertEquals(listOf("Jon"), cards().filter { it.propertyContact }.map { it.user.firstName })
    }
}
