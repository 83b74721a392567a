package com.selvozo.crow.account.presentation.ui.password

import com.selvozo.App
import com.selvozo.crow.BottomBarNavigation
import com.selvozo.crow.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Screens
import testing.SignedInCrow

/**
 * Screen-driven: from the account home, Change password opens its screen, whose button asks the
 * stand-in's sign-in service to e-mail anna a reset link; the screen then says it was sent to her.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AccountChangePasswordTest {
    @Test
    fun theResetEmailIsRequestedForTheSignedInUser() {
        val controller = SignedInCrow.open()
        val activity = controller.get()
        activity.navigateTo(BottomBarNavigation.ACCOUNT)
        SignedInCrow.until { "Change password" in Screens.show("account", activity) }
        SignedInCrow.click(activity, "Change password")
        SignedInCrow.until { activity.navigator.currentDestination?.id == R.id.accountUpsPasswordFragment }
        SignedInCrow.until { "Change password button title" in Screens.show("change-password", activity) }
        SignedInCrow.click(activity, "Change password button title")
        SignedInCrow.until { "Password change done anna@example.com" in Screens.show("password-changed", activity) }
        controller.pause().stop().destroy()
    }
}
