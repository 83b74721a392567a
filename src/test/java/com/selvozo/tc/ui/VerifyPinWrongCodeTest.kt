package com.selvozo.tc.ui

import android.view.View
import com.selvozo.App
import com.selvozo.R
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.AppTestRunner
import testing.Home
import testing.StandInApi
import testing.StandInState

/**
 * Two-factor SMS code on a TC panel (issue 16), screen-driven: the TC settings home's panel settings row asks for the
 * SMS code first (VerifyPin); the user has the stand-in send a code and types another, which the stand-in refuses
 * (AuthenticateSMSCode): the check shows the code's invalid-code message and stays open.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class VerifyPinWrongCodeTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun aWrongCodeIsRefusedWithItsMessage() {
        val home = TcSettingsRoute.open()
        TcSettingsRoute.list(home, R.id.users_settings_binding_04b3)!!
            .performItemClick(null, TcSettingsRoute.labels(home, R.id.users_settings_binding_04b3).indexOf(2132019121), 0)
        val request = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(VerifyPin::class.java.name, request.component?.className)

        val pin = Robolectric.buildActivity(VerifyPin::class.java, request).setup().get()
        Home.idleUntil { pin.findViewById<View>(R.id.info_layout)?.visibility == View.VISIBLE }
        pin.findViewById<View>(R.id.eighth_text_view)!!.performClick()
        Home.idleUntil { pin.findViewById<View>(R.id.key_pad)?.visibility == View.VISIBLE }
        val sent = StandInApi.lastCodeSentTo("+4791112233")
        val wrong = sent.map { if (it == '9') '0' else it + 1 }.joinToString("")
        val keys = listOf(R.id.first_button, R.id.second_button, R.id.third_button, R.id.fourth_button, R.id.fifth_button,
            R.id.sixth_button, R.id.seventh_button, R.id.eighth_button, R.id.ninth_button, R.id.tenth_button)
        wrong.forEach { pin.findViewById<View>(keys[it - '0'])!!.performClick() }

        val message = pin.getTranslatedString(com.selvozo.tc.R.string.consent_error_invalid_pin)
        Home.idleUntil { ShadowToast.getTextOfLatestToast() == message }
        assertFalse(pin.isFinishing)
    }
}
