package com.selvozo.crow.account.presentation.ui.home

import android.widget.TextView
import app.di.AppComponent2
import com.selvozo.App
import com.selvozo.push.PushService
import com.selvozo.crow.R
import com.selvozo.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.StandInApi
import testing.StandInState

/**
 * Screen-driven (testing.Home): the account home's logout button asks for confirmation; LogoutUseCase then unregisters
 * this device's push token at the stand-in and signs anna out, and the home ends on the start screen. There, in the
 * same process, bjorn signs in and sees his home with panel 10001 and his account.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class LogoutScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun afterSigningOutAnotherUserSignsInAtTheStartScreen() {
        val app = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent2
        val home = Home.open()
        val activity = home.get()
        // the device's token, handed to the app as Firebase hands it on
        Robolectric.buildService(PushService::class.java).create().get().onNewToken("token-of-this-device")
        Home.idleUntil { "token-of-this-device" in StandInApi.pushTokens("anna@example.com") }
        Home.idleUntil { Home.draw(activity.window.decorView); Home.tap("account") }
        Home.idleUntil { Home.draw(activity.window.decorView); Home.tap("Account.Screen.LogoutButton") }
        Home.click(activity.getString(R.string.confirmation_yes))
        Home.idleUntil { activity.isFinishing }
        assertFalse(app.credentials().value.userLoggedIn)
        assertFalse("token-of-this-device" in StandInApi.pushTokens("anna@example.com"))
        val start = shadowOf(activity).nextStartedActivity
        assertEquals(StartActivity::class.java.name, start.component?.className)
        Home.close(home)

        val next = Home.open(Home.signIn("bjorn@example.com", "Alarm456!", start = start))
        val bjorns = next.get()
        Home.idleUntil { bjorns.findViewById<TextView>(R.id.property_name)?.text?.toString() == "Hjemme" }
        assertEquals("10001", bjorns.viewModel.panelRepositoryState.value?.id)
        Home.idleUntil { Home.draw(bjorns.window.decorView); Home.tap("account") }
        Home.idleUntil { Home.draw(bjorns.window.decorView); Home.nodes("bjorn@example.com").isNotEmpty() }
        Home.close(next)
    }
}
