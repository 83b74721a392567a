/*
 * Builds the account's options list from an invoices link and a settings link. Each link opens
 * through onNavigate with the enabled flag wrapped into its menu item. In read-only mode both
 * links are left out, so the list is empty. Otherwise settings always appears, and invoices
 * appears only when the account supports invoices.
 */
package account.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import com.selvozo.crow.account.presentation.model.AccountModel
import com.selvozo.crow.account.presentation.ui.home.AccountMenuItem
import components.NavigationList
import components.NavigationListItem
import kotlinx.collections.immutable.toImmutableList
import app.panel.ui.AppTheme

@Composable
fun AccountOptionsContent(
    account: AccountModel,
    readOnly: Boolean,
    enabled: Boolean,
    onNavigate: (AccountMenuItem) -> Unit,
) {
    // Invoices needs supportsInvoices to be true and readOnly to be false. For example, with
    // supportsInvoices true and readOnly true this yields null, and listOfNotNull drops it.
    val invoices = if (account.supportsInvoices && !readOnly) {
        val title = AppTheme.string(R.string.ACCOUNT_INVOICES)
        NavigationListItem.Link(
            title = title,
            onClick = { onNavigate(AccountMenuItem.Invoices(enabled)) },
            icon = { AccountIconLabel() },
            semantics = {},
        )
    } else {
        null
    }
    val settings = if (!readOnly) {
        val title = AppTheme.string(R.string.SETTINGS_TITLE)
        NavigationListItem.Link(
            title = title,
            onClick = { onNavigate(AccountMenuItem.Settings(enabled)) },
            icon = { AccountSecondaryIconLabel() },
            semantics = {},
        )
    } else {
        null
    }
    NavigationList(
        items = listOfNotNull(invoices, settings).toImmutableList(),
        modifier = Modifier.padding(vertical = 12.dp),
    )
}
