package com.selvozo.tc.ui

import com.selvozo.App
import com.selvozo.R
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.AppTestRunner
import testing.Home
import testing.StandInApi
import testing.StandInState

/**
 * Two-factor SMS code on a TC panel, screen-driven: the TC settings home's panel settings row asks for the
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

        val pin = TcSettingsRoute.askForCode(request)
        val sent = StandInApi.lastCodeSentTo("+4791112233")
        TcSettingsRoute.type(pin, sent.map { if (it == '9') '0' else it + 1 }.joinToString(""))

        val message = pin.getTranslatedString(com.selvozo.tc.R.string.consent_error_invalid_pin)
        Home.idleUntil { ShadowToast.getTextOfLatestToast() == message }
        assertFalse(pin.isFinishing)
    }
}
