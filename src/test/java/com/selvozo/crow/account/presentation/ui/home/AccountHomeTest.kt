package com.selvozo.crow.account.presentation.ui.home

import accounthome.AccountHomeViewModel
import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * Via AppGraph (the account tab's screen, driven from CrowActivity, only loads in the first such test
 * of a run): the view model of the account home and of account information, which share it, holds
 * anna's name, e-mail and customer number from the stand-in, and her invoices and support number.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class AccountHomeTest {
    @Test
    fun theAccountHomeShowsTheSignedInUser() {
        val viewModel = AppGraph.signedIn().viewModel(AccountHomeViewModel::class.java)
        AppGraph.idleUntil { !viewModel.state.isLoading }
        val account = viewModel.state.account
        assertEquals("Anna Berg", account.accountInfo.userFullName)
        assertEquals("anna@example.com", account.accountInfo.email)
        assertEquals("500100", account.accountInfo.userId)
        assertTrue(account.supportsInvoices && account.customerServiceNumber.isNotEmpty())
    }
}
