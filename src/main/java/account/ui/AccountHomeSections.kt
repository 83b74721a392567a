/*
 * Builds the account home's sections as lists of ListItem.Navigation entries drawn by itemColumn,
 * each entry passing an AccountMenuItem to the caller's onNavigate or calling onAction. Which
 * entries appear is decided from the AccountModel at composition time: the invoices flag, whether
 * the FAQ URL and customer service number are empty, and whether the account may delete itself.
 * Nothing is stored here, so each recomposition rebuilds the lists from the model it is given.
 * Every section uses the same 12.dp vertical padding.
 */
package account.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.ListItem
import app.ui2.itemColumn
import com.selvozo.R
import com.selvozo.crow.account.presentation.model.AccountModel
import com.selvozo.crow.account.presentation.ui.home.AccountMenuItem
import kotlinx.collections.immutable.toImmutableList

/**
 * Sections of [AccountHomeScreen], one navigation list each. [isAccountExpanded] is the screen's
 * wide-layout flag; the menu items themselves carry no flag.
 */
@Composable
fun AccountMenuSection(
    account: AccountModel,
    isAccountExpanded: Boolean,
    onNavigate: (AccountMenuItem) -> Unit,
) {
    // listOfNotNull drops the invoices entry when supportsInvoices is false, so the list holds
    // three or four entries in this fixed order.
    val items = listOfNotNull(
        ListItem.Navigation(AppTheme.string(R.string.account_information), { onNavigate(AccountMenuItem.Information) }),
        ListItem.Navigation(AppTheme.string(R.string.change_password), { onNavigate(AccountMenuItem.Password) }),
        if (account.supportsInvoices) ListItem.Navigation(AppTheme.string(R.string.invoices), { onNavigate(AccountMenuItem.Invoices) }) else null,
        ListItem.Navigation(AppTheme.string(R.string.terms_and_conditions), { onNavigate(AccountMenuItem.TermsAndConditions) }),
    )
    // The 12.dp vertical padding matches the other sections, so they stay evenly spaced.
    itemColumn(items.toImmutableList(), Modifier.padding(vertical = 12.dp))
}

/** Support links: the FAQ page and a call to customer service, when the account has them. */
@Composable
fun AccountScreenContent(
    account: AccountModel,
    isAccountExpanded: Boolean,
    showBanner: Boolean,
    onNavigate: (AccountMenuItem) -> Unit,
) {
    // The demo banner text is drawn above the support links only when showBanner is true.
    if (showBanner) {
        Text(AppTheme.string(R.string.startScreen_demoText), Modifier.padding(vertical = 12.dp))
    }
    // An empty faqPageUrl or customerServiceNumber drops its entry, and the number is also shown
    // as its entry's description. For example, a FAQ URL with an empty number gives a single
    // external-link entry.
    val items = listOfNotNull(
        if (account.faqPageUrl.isNotEmpty()) ListItem.Navigation(AppTheme.string(R.string.support), { onNavigate(AccountMenuItem.EmptyItemOne()) }, external = true) else null,
        if (account.customerServiceNumber.isNotEmpty()) ListItem.Navigation(AppTheme.string(R.string.support_number), { onNavigate(AccountMenuItem.EmptyItemTwo()) }, description = account.customerServiceNumber) else null,
    )
    // When both support fields are empty, no column is drawn, so no empty padded block appears.
    if (items.isNotEmpty()) itemColumn(items.toImmutableList(), Modifier.padding(vertical = 12.dp))
}

/** The delete-account entry, shown only when the account may delete itself; [onAction] asks for confirmation. */
@Composable
fun DeleteAccountScreenContent(
    account: AccountModel,
    isAccountExpanded: Boolean,
    onAction: () -> Unit,
) {
    // Without canDeleteOwnAccount this section draws nothing.
    if (account.canDeleteOwnAccount) {
        ListItemOfDelete(onAction)
    }
}

@Composable
private fun ListItemOfDelete(onAction: () -> Unit) {
    // Of all the entries in these sections, only this one sets titleAlertMode to true.
    app.ui2.ListItemOf(ListItem.Navigation(AppTheme.string(R.string.delete_button_text), onAction, titleAlertMode = true), Modifier.padding(vertical = 12.dp))
}
