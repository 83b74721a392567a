package com.selvozo.tc.ui.settings.locks

import com.google.gson.JsonObject
import com.selvozo.App
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInState

/**
 * A door lock's settings on a TC panel, screen-driven: with a lock on panel 20001 and the panel's
 * LockSettings access, the TC lock settings (the devices' lock settings row, behind the SMS-code check) list the lock;
 * its row opens LockSettingsActivity with the lock's name. An emptied name gets the code's message on the field; a new
 * name is saved (SetLockSettings with the SMS code) and the stand-in's lock carries it.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcLockSettingsTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun aLockRenamedOnItsSettingsIsRenamedOnTheStandIn() {
        val lock = JsonObject().apply {
            addProperty("Label", "Hoveddør"); addProperty("Id", 1); addProperty("Serial", "LK-2001"); addProperty("Status", "lock")
        }
        standIn.panel("20001").getAsJsonObject("panel").apply {
            getAsJsonArray("Access").add("LockSettings")
            getAsJsonArray("Locks").add(lock)
        }
        val home = TcSettingsRoute.open()
        TcSettingsRoute.openRow(home, com.selvozo.R.id.alarm_systems_binding_0518, 2132018232)

        val list = { home.fragment(LocksSettingsFragment::class.java)?.binding?.listView }
        Home.idleUntil { (list()?.childCount ?: 0) > 0 }
        list()!!.let { it.performItemClick(it.getChildAt(0), 0, 0) }
        val request = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(LockSettingsActivity::class.java.name, request.component?.className)
        val settings = Robolectric.buildActivity(LockSettingsActivity::class.java, request).setup().get()
        val binding = settings.bindingLazy.value
        assertEquals("Hoveddør", binding.nameInput.text.toString())
        Screens.show("tc-lock-settings", settings)

        binding.nameInput.setText("")
        binding.saveButton.performClick()
        assertNotNull(binding.nameInput.error)

        binding.nameInput.setText("Bakdør")
        binding.saveButton.performClick()
        Home.idleUntil { settings.isFinishing }
        val saved = standIn.panel("20001").getAsJsonObject("panel").getAsJsonArray("Locks").map { it.asJsonObject }
            .first { it.get("Serial").asString == "LK-2001" }
        assertEquals("Bakdør", saved.get("Label").asString)
    }
}
