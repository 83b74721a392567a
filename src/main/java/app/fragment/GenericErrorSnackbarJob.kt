package app.fragment

import androidx.compose.material3.SnackbarHostState
import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoiceDetailFragment
import com.selvozo.R

/**
 * Suspends until dismissed, so later steps in the caller wait for it.
 */
suspend fun SnackbarHostState.showGenericErrorSnackbar(fragment: AccountInvoiceDetailFragment) {
    // Generic error text, looked up by its string resource id
    val message = fragment.translationService.translate(R.string.pin_code_content_05ac)
    showSnackbar(message)
}
