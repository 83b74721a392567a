/*
 * Wraps the invoice page content in a JupiterPage that carries a test tag. The fragment and state
 * are passed unchanged to the inner page lambda.
 */
package com.selvozo.crow.account.presentation.ui.invoices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.ui2.JupiterPage

/**
 * The opt-in is needed because testTagsAsResourceId is experimental. That flag exposes the
 * "Account.Invoices.Screen" tag as a resource id for view-based test tools.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun InvoicesScreenContent(
    fragment: AccountInvoicesFragment,
    uiState: State<InvoicesListState>
): @Composable () -> Unit = {
    JupiterPage(
        Modifier.semantics { testTagsAsResourceId = true }.testTag("Account.Invoices.Screen"),
        InvoicesPageContent(fragment, uiState)
    )
}
