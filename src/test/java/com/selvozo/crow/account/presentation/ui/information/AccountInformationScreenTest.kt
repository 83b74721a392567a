package com.selvozo.crow.account.presentation.ui.information

import com.selvozo.App
import com.selvozo.crow.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Screens

/**
 * Screen-driven (testing.Home): the account home's information row opens AccountInformationFragment, which shows
 * anna's name, e-mail, phone and user id from the stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AccountInformationScreenTest {
    @Test
    fun theInformationShowsTheUsersDetails() {
        val home = Home.open()
        val activity = home.get()
        for (label in listOf("account", activity.getString(R.string.account_information))) {
            Home.idleUntil { Home.draw(activity.window.decorView); Home.tap(label) }
        }
        // The fields are there before the user is loaded: wait for the loaded user id.
        Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes("500100").isNotEmpty() }
        val texts = Screens.show("account-information", activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Anna Berg", "anna@example.com", "+4791234567", "500100")))
        Home.close(home)
    }
}
