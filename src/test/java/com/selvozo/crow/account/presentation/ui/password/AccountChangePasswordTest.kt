package com.selvozo.crow.account.presentation.ui.password

import app.invoices.ui.ErrorMessage
import app.temperatures.AccountChangePasswordViewModel
import com.selvozo.App
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * Via AppGraph: the change-password screen's view model asks the stand-in's sign-in service to e-mail
 * anna a reset link; its state becomes Changed, which the screen shows as sent.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class AccountChangePasswordTest {
    @Test
    fun theResetEmailIsRequestedForTheSignedInUser() {
        val viewModel = AppGraph.signedIn().viewModel(AccountChangePasswordViewModel::class.java)
        viewModel.changePassword()
        AppGraph.idleUntil { viewModel.state.value == ErrorMessage.Changed }
    }
}
