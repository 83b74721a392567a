package com.selvozo.crow.account.presentation.ui.invoices

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * The account's invoices: the view model from the app's component lists the signed-in user's invoices
 * by year, from the stand-in, where anna has one invoice for each of two months of 2026.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class AccountInvoicesViewModelTest {
    @Test
    fun theSignedInUsersInvoicesAreListedByYear() {
        val invoices = AppGraph.signedIn().viewModel(AccountInvoicesViewModel::class.java)

        invoices.fetchInvoices()
        AppGraph.idleUntil { invoices.state.value != InvoicesListState.Loading }

        val listed = (invoices.state.value as InvoicesListState.Success).invoices
        assertEquals(listOf("2026"), listed.keys.toList())
        assertEquals(listOf("INV-2026-11", "INV-2026-12"), listed.getValue("2026").map { it.number })
    }
}
