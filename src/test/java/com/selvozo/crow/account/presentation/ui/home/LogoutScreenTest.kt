package com.selvozo.crow.account.presentation.ui.home

import app.di.AppComponent2
import com.selvozo.App
import com.selvozo.crow.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInApi
import testing.StandInState

/**
 * Screen-driven (testing.Home): the account home's logout button asks for confirmation; LogoutUseCase then unregisters
 * this device's push token at the stand-in and signs anna out.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class LogoutScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theAccountHomeLogsOutAndUnregistersThePushToken() = Home.onHome { activity ->
        val app = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent2
        runBlocking { app.session.registerPushTokenToServer("token-of-this-device", "test") }
        assertTrue("token-of-this-device" in StandInApi.pushTokens("anna@example.com"))
        Home.idleUntil { Home.draw(activity.window.decorView); Home.tap("account") }
        Home.idleUntil { Home.draw(activity.window.decorView); Home.tap("Account.Screen.LogoutButton") }
        Home.click(activity.getString(R.string.confirmation_yes))
        Home.idleUntil { !app.credentials().value.userLoggedIn }
        assertFalse("token-of-this-device" in StandInApi.pushTokens("anna@example.com"))
    }
}
