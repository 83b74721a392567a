/*
 * Builds the invoices list screen. renderInvoicesScreen picks one view per InvoicesListState: an
 * okay alert when empty, an error alert, loading dots, or the grouped list. It shows the shared
 * title above every state except the loaded list. renderScreenTitle is internal and is also added
 * as a lazy-list item by UiEventLambda.
 */
package app.invoices.ui

import app.panel.ui.PanelComposables
import com.selvozo.crow.R
import app.panel.ui.AppTheme
import app.ui2.showHeader
import com.selvozo.crow.account.presentation.model.AccountInvoiceModel
import com.selvozo.crow.account.presentation.ui.invoices.InvoicesListState

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.toImmutableMap

@Composable
internal fun renderScreenTitle(modifier: Modifier = Modifier) {
    showHeader(
        text = AppTheme.stringResource(R.string.ph_account_subscriptions_my_invoices_title),
        modifier = modifier
            .padding(bottom = 24.dp)
            .testTag("Account.Screen.Invoices")
    )
}

@Composable
fun renderInvoicesScreen(
    uiState: InvoicesListState,
    onRetry: () -> Unit,
    modifier: Modifier,
    onInvoiceClick: (AccountInvoiceModel) -> Unit
) = PanelComposables.ProvideContent {
    // The title is shown for every state except the loaded list.
    if (uiState !is InvoicesListState.Success) {
        // The same modifier is applied to both the title and the state view below it, so any
        // padding it carries is applied to each.
        renderScreenTitle(modifier)
    }

    when (uiState) {
        InvoicesListState.Empty -> {
            showOkayAlert(modifier)
        }

        is InvoicesListState.Error -> {
            renderInvoicesError(uiState.error, onRetry, modifier)
        }

        InvoicesListState.Loading -> {
            LoadingDots(modifier = modifier)
        }

        is InvoicesListState.Success -> {
            // The invoices map is converted to an immutable map before being handed to the grouped
            // list.
            InvoiceGroupedList(
                invoices = uiState.invoices.toImmutableMap(), onInvoiceClick = onInvoiceClick, modifier = modifier
            )
        }
    }
}
