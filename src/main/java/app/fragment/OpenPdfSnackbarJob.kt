/*
 * Shows the given message through the fragment's snackbar host state.
 */
package app.fragment

import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoiceDetailFragment

suspend fun AccountInvoiceDetailFragment.openPdfSnackbar(message: String) {
    snackbarHostState.showSnackbar(message)
}
