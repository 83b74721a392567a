package com.selvozo.tc.ui.account

import android.app.AlertDialog
import android.view.View
import app.di.AppComponent2
import com.selvozo.App
import com.selvozo.push.PushService
import com.selvozo.tc.R
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testing.AppTestRunner
import testing.Home
import testing.StandInApi
import testing.StandInState

/**
 * Logging out on a TC panel, screen-driven (TcAccountRoute): the TC account's sign-out row asks for
 * confirmation; LogoutUseCase then unregisters this device's push token at the stand-in and signs ingrid out.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcLogoutTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theSignOutRowLogsOutAndUnregistersThePushToken() {
        val account = TcAccountRoute.open()
        val app = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent2
        // the device's token, handed to the app as Firebase hands it on
        Robolectric.buildService(PushService::class.java).create().get().onNewToken("token-of-this-device")
        Home.idleUntil { "token-of-this-device" in StandInApi.pushTokens("ingrid@example.com") }

        account.findViewById<View>(R.id.account_binding_04d2)!!.performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Home.idleUntil { !app.credentials().value.userLoggedIn }
        assertFalse("token-of-this-device" in StandInApi.pushTokens("ingrid@example.com"))
    }
}
