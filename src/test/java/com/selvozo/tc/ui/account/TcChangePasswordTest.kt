package com.selvozo.tc.ui.account

import android.view.View
import com.selvozo.App
import com.selvozo.tc.R
import com.selvozo.tc.ui.VerifyPin
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens
import testing.StandInApi
import testing.StandInState

/**
 * Changing the password from the TC account, screen-driven (TcAccountRoute): the change-password row asks for the SMS
 * code first (VerifyPin: its next button has the stand-in send the code, typed on its key pad), then opens
 * ChangePasswordActivity, whose button has the sign-in service e-mail ingrid a reset link.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcChangePasswordTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun resetMailIsAskedBehindTheSmsCode() {
        val account = TcAccountRoute.open()
        account.findViewById<View>(TcAccountRoute.CHANGE_PASSWORD_ROW)!!.performClick()

        val pinIntent = shadowOf(account).nextStartedActivityForResult.intent
        assertEquals(VerifyPin::class.java.name, pinIntent.component?.className)
        val pin = TcSettingsRoute.askForCode(pinIntent)
        Screens.show("tc-verify-pin", pin)
        TcSettingsRoute.type(pin, StandInApi.lastCodeSentTo("+4791137137"))
        Home.idleUntil { pin.isFinishing }

        val next = shadowOf(pin).nextStartedActivityForResult.intent
        assertEquals(ChangePasswordActivity::class.java.name, next.component?.className)
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, next).setup().get()
        Screens.show("tc-change-password", change)
        assertNull(StandInApi.passwordResetRequested("ingrid@example.com"))
        change.findViewById<View>(R.id.change_password)!!.performClick()
        Home.idleUntil { StandInApi.passwordResetRequested("ingrid@example.com") != null }
        Home.idleUntil { change.findViewById<View>(R.id.change_password)!!.visibility == View.VISIBLE }
        assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
