package com.selvozo.tc.ui.home.settings

import android.view.View
import android.widget.ListView
import app.settings.home.SettingsItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvozo.tc.R
import com.selvozo.tc.ui.VerifyPin
import com.selvozo.tc.ui.home.DomonialActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.Home
import testing.Home.fragment
import testing.StandInApi

/**
 * The way to the TC settings screens: tove@example.com (default panel 20001, TC) signs in at the launcher, which starts
 * DomonialActivity; the bottom bar's settings item opens the settings home, whose rows open their screens behind the
 * SMS-code check (VerifyPin): the user asks for a code and types it, and the home opens the screen that the row named.
 */
object TcSettingsRoute {
    /** DomonialActivity at its settings home, once its rows are listed. */
    fun open(): DomonialActivity {
        val home = Robolectric.buildActivity(DomonialActivity::class.java, Home.signIn("tove@example.com", "Alarm789!")).setup().get()
        val bar = home.findViewById<BottomNavigationView>(com.selvozo.R.id.bottom_nav)!!
        Home.idleUntil { bar.findViewById<View>(R.id.settingsGraph) != null }
        bar.findViewById<View>(R.id.settingsGraph)!!.performClick()
        Home.idleUntil { list(home, R.id.users_settings_binding_04b3)?.adapter != null || list(home, R.id.users_settings_binding)?.adapter != null }
        return home
    }

    /** The settings home's list [id] (users, system, devices), once shown. */
    fun list(home: DomonialActivity, id: Int): ListView? = home.fragment(SettingsFragment::class.java)?.view?.findViewById(id)

    /** The string ids of the labels of list [id]'s rows. */
    fun labels(home: DomonialActivity, id: Int): List<Int> =
        list(home, id)!!.adapter.let { a -> (0 until a.count).map { (a.getItem(it) as SettingsItem).labelId } }

    /** Taps the row labelled [labelId] of list [id], then passes the SMS-code check as the user does. */
    fun openRow(home: DomonialActivity, id: Int, labelId: Int) {
        list(home, id)!!.performItemClick(null, labels(home, id).indexOf(labelId), 0)
        val request = shadowOf(home).nextStartedActivityForResult.intent
        val pin = passCodeCheck(request)
        shadowOf(home).receiveResult(request, shadowOf(pin).resultCode, shadowOf(pin).resultIntent ?: android.content.Intent())
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Runs the SMS-code check that [request] starts (VerifyPin) as the user passes it, until it finishes; the stand-in
     * texts the code to [phone], the signed-in user's.
     */
    fun passCodeCheck(request: android.content.Intent, phone: String = "+4791112233"): VerifyPin {
        val pin = askForCode(request)
        type(pin, StandInApi.lastCodeSentTo(phone))
        Home.idleUntil { pin.isFinishing }
        return pin
    }

    /** Opens the SMS-code check that [request] starts and has the code sent to the user's phone; its key pad then shows. */
    fun askForCode(request: android.content.Intent): VerifyPin {
        val pin = Robolectric.buildActivity(VerifyPin::class.java, request).setup().get()
        Home.idleUntil { pin.findViewById<View>(com.selvozo.R.id.info_layout)?.visibility == View.VISIBLE }
        pin.findViewById<View>(com.selvozo.R.id.eighth_text_view)!!.performClick()
        Home.idleUntil { pin.findViewById<View>(com.selvozo.R.id.key_pad)?.visibility == View.VISIBLE }
        return pin
    }

    /** Types [code] on the key pad of the SMS-code check [pin]. */
    fun type(pin: VerifyPin, code: String) = code.forEach { pin.findViewById<View>(KEYS[it - '0'])!!.performClick() }

    /** The key pad's buttons for the digits 0 to 9 (VerifyPin's onCreate). */
    private val KEYS = listOf(com.selvozo.R.id.first_button, com.selvozo.R.id.second_button, com.selvozo.R.id.third_button,
        com.selvozo.R.id.fourth_button, com.selvozo.R.id.fifth_button, com.selvozo.R.id.sixth_button, com.selvozo.R.id.seventh_button,
        com.selvozo.R.id.eighth_button, com.selvozo.R.id.ninth_button, com.selvozo.R.id.tenth_button)
}
