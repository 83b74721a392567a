/*
 * Builds the navigation list of account actions. A details link is always present, and a second
 * link is added only when the account's hasCrm is true. Both links send their taps through
 * onNavigate, and each tap wraps the enabled flag into the menu item it sends.
 */
package account.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.crow.account.presentation.model.AccountModel
import com.selvozo.crow.account.presentation.ui.home.AccountMenuItem
import components.NavigationList
import components.NavigationListItem
import kotlinx.collections.immutable.toImmutableList
import app.panel.ui.AppTheme

@Composable
fun AccountActionsContent(
    enabled: Boolean,
    onNavigate: (AccountMenuItem) -> Unit,
    account: AccountModel,
) {
    val title = AppTheme.string(2132017202)
    val subtitle = AppTheme.string(2132017203)
    val details = NavigationListItem.Link(
        title = title,
        onClick = { onNavigate(AccountMenuItem.Details(enabled)) },
        subtitle = subtitle,
        semantics = {},
    )
    // When hasCrm is false this entry is null, so listOfNotNull drops it and the list holds only
    // the details link.
    val crm = if (account.hasCrm) {
        val crmTitle = AppTheme.string(2132018630)
        val crmSubtitle = AppTheme.string(2132017193)
        NavigationListItem.Link(
            title = crmTitle,
            onClick = { onNavigate(AccountMenuItem.Crm(enabled)) },
            subtitle = crmSubtitle,
            semantics = {},
        )
    } else {
        null
    }
    NavigationList(
        items = listOfNotNull(details, crm).toImmutableList(),
        modifier = Modifier.padding(vertical = 12.dp),
    )
}
