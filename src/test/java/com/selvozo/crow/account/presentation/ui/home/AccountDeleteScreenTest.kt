package com.selvozo.crow.account.presentation.ui.home

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.crow.account.presentation.ui.delete.AccountDeleteSuccessFragment
import com.selvozo.ui.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.CrowSettingsRoute
import testing.Home
import testing.Home.fragment
import testing.StandInApi
import testing.StandInState

/**
 * Screen-driven (testing.Home): the account home's delete row asks for confirmation, then for the SMS code in the SMS
 * code sheet (asked for there, and the code the stand-in sent to anna's phone entered); the account is deleted
 * at the stand-in, the home shows AccountDeleteSuccessFragment and goes back to the start screen, and anna can no
 * longer sign in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AccountDeleteScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theDeletedUserCanNoLongerSignIn() {
        val home = Home.open()
        val activity = home.get()
        for (label in listOf("account", activity.getString(R.string.delete_button_text))) {
            Home.idleUntil { Home.draw(activity.window.decorView); Home.tap(label) }
        }
        Home.click(activity.getString(R.string.confirmation_yes))
        CrowSettingsRoute.enterSmsCode(activity)
        Home.idleUntil { activity.fragment(AccountDeleteSuccessFragment::class.java) != null }
        assertTrue(runCatching { StandInApi.signIn("anna@example.com", "Alarm123!") }.isFailure)
        Home.idleUntil { shadowOf(activity).nextStartedActivity?.component?.className == StartActivity::class.java.name }
        Home.close(home)
    }
}
