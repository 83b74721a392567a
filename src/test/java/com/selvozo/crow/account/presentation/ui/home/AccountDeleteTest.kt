package com.selvozo.crow.account.presentation.ui.home

import accounthome.AccountHomeViewModel
import app.di.AppComponent2
import com.selvozo.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInApi

/**
 * Via AppGraph (the SMS code dialog's bottom sheet is not driven here): the account home's view model,
 * signed in as carl (a stand-in user kept for this test), deletes his account with the SMS code the
 * stand-in sent; the event that opens AccountDeleteSuccessFragment is Success and he can no longer sign in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class AccountDeleteTest {
    @Test
    fun theDeletedUserCanNoLongerSignIn() {
        StandInApi.startForApp()
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent2
        component.credentialsRepositoryProvider.get().login("carl@example.com", "Alarm789!")
        AppGraph.idleUntil { component.credentials().value.token != null }
        runBlocking { component.authenticationUseCase().loginUser() }
        val viewModel = component.viewModel(AccountHomeViewModel::class.java)
        AppGraph.idleUntil { !viewModel.state.isLoading }
        assertTrue(viewModel.state.account.canDeleteOwnAccount)

        var event: AccountDeleteEvent? = null
        viewModel.deleteAccountEvent.observeForever { event = it }
        runBlocking {
            component.twoFactorAuthService().requestSmsValidationCode()
            viewModel.removeAccount(StandInApi.lastCodeSentTo("+4791112223"))
        }
        AppGraph.idleUntil { event != null }
        assertEquals(AccountDeleteEvent.Success, event)
        assertTrue(runCatching { StandInApi.signIn("carl@example.com", "Alarm789!") }.isFailure)
    }
}
