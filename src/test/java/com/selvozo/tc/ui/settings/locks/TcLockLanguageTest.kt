package com.selvozo.tc.ui.settings.locks

import android.view.View
import app.ui.common.LanguageOption
import com.google.gson.JsonObject
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInState

/**
 * The door locks' voice language on a TC panel, screen-driven: with a lock on panel 20001 and the panel's
 * LockSettings access, the TC settings home lists the lock settings row among the devices; behind the SMS-code check
 * it opens LocksSettingsFragment, which loads the panel's lock languages from the stand-in with that code; the
 * language picked and saved reaches the stand-in as the panel's lock language; one the panel no longer offers is
 * refused with an error dialog.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcLockLanguageTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun theLanguagePickedIsSaved() {
        standIn.panel("20001").getAsJsonObject("panel").apply {
            getAsJsonArray("Access").add("LockSettings")
            getAsJsonArray("Locks").add(JsonObject().apply {
                addProperty("Label", "Hoveddør"); addProperty("Id", 1); addProperty("Serial", "LK-2001"); addProperty("Status", "lock")
            })
        }
        val home = TcSettingsRoute.open()
        TcSettingsRoute.openRow(home, com.selvozo.R.id.alarm_systems_binding_0518, 2132018232)

        val binding = { home.fragment(LocksSettingsFragment::class.java)?.binding }
        Home.idleUntil { binding()?.dropDownList?.isShown == true }
        val languages = binding()!!.dropDownList.spinner.adapter.let { a -> (0 until a.count).map { (a.getItem(it) as LanguageOption).id } }
        assertEquals(listOf("sv", "en"), languages)
        // No text command was sent, so the screen shows no command result as it opens.
        val failed = home.fragment(LocksSettingsFragment::class.java)!!.getTranslatedString(R.string.text_command_sent_failed)
        assertTrue(Home.windows().none { ArrayList<View>().apply { it.findViewsWithText(this, failed, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() })
        Screens.show("tc-lock-language", home)

        // A language the panel stopped offering after the list was loaded is refused, and the refusal is shown.
        val offered = standIn.panel("20001").getAsJsonArray("lockLanguages")
        val english = offered.first { it.asJsonObject.get("Id").asString == "en" }
        offered.remove(english)
        binding()!!.dropDownList.spinner.setSelection(languages.indexOf("en"))
        binding()!!.saveButton.performClick()
        Home.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog()!!.dismiss()
        offered.add(english)

        binding()!!.saveButton.performClick()
        Home.idleUntil { standIn.panel("20001").getAsJsonObject("panel").get("LockLanguage").asString == "en" }
    }
}
