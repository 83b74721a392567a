/*
 * Builds the BoxScope composable lambda for the invoice page, with the list renderer placed in a
 * top-start column. Retry taps and invoice taps are passed back to the fragment, so this layer
 * holds no state of its own.
 */
package com.selvozo.crow.account.presentation.ui.invoices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.invoices.ui.renderInvoicesScreen

// Content of the JupiterPage that hosts the invoice list.
fun InvoicesPageContent(
    fragment: AccountInvoicesFragment,
    uiState: State<InvoicesListState>
): @Composable BoxScope.() -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // uiState.value is read inside the composable, so composition subscribes to it and each
        // new state recomposes this renderer.
        renderInvoicesScreen(
            uiState.value,
            { fragment.onRetryClicked() },
            Modifier.fillMaxWidth(),
            { fragment.onInvoiceClicked(it) }
        )
    }
}
