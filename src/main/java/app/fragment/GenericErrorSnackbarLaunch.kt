package app.fragment

import androidx.compose.material3.SnackbarHostState
import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoiceDetailFragment
import kotlinx.coroutines.CoroutineScope

/** The coroutine that the invoice's screen launches on a failure: the generic error snackbar (showGenericErrorSnackbar). */
@Suppress("FunctionName")
fun GenericErrorSnackbarJob(snackbarHostState: SnackbarHostState, contextHolder: AccountInvoiceDetailFragment): suspend CoroutineScope.() -> Unit =
    { snackbarHostState.showGenericErrorSnackbar(contextHolder) }
