package com.selvozo.crow.account.presentation.ui.home

import com.selvozo.App
import com.selvozo.crow.BottomBarNavigation
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Screens
import testing.SignedInCrow

/**
 * Screen-driven: signed in as anna, the bottom bar's Account item opens the account home, which shows
 * her name and e-mail from the stand-in, and its Account information item opens that screen.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AccountHomeTest {
    @Test
    fun theAccountItemShowsTheSignedInUser() {
        val controller = SignedInCrow.open()
        val activity = controller.get()
        activity.navigateTo(BottomBarNavigation.ACCOUNT)
        var texts = emptyList<String>()
        SignedInCrow.until { texts = Screens.show("account", activity); "Account information" in texts }
        assertTrue(texts.toString(), "Anna Berg" in texts && "anna@example.com" in texts)

        SignedInCrow.click(activity, "Account information")
        SignedInCrow.until { activity.navigator.currentDestination?.id == com.selvozo.crow.R.id.accountInformationFragment }
        SignedInCrow.until { texts = Screens.show("account-information", activity); "500100" in texts }
        controller.pause().stop().destroy()
    }
}
