/*
 * Maps each of the three invoice error kinds to its own alert, passing the same modifier and retry
 * action to each.
 */
package app.invoices.ui

import app.alert.NoConnectionAlert
import app.alert.NotRespondingAlert
import app.alert.WarningAlert
import com.selvozo.crow.account.presentation.ui.invoices.InvoiceError

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun renderInvoicesError(accountInvoicesError: InvoiceError, retryAction: () -> Unit, modifier: Modifier) {
    when (accountInvoicesError) {
        InvoiceError.Generic -> WarningAlert(
            modifier = modifier, onRetry = retryAction
        )

        InvoiceError.NoConnection -> NoConnectionAlert(
            modifier = modifier, onRetry = retryAction
        )

        // This alert takes the callback under the parameter name retryAction, while the other two
        // use onRetry.
        InvoiceError.NotResponding -> NotRespondingAlert(
            modifier = modifier, retryAction = retryAction
        )
    }
}
