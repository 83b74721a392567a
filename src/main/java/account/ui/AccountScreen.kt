/*
 * Shows the account actions list inside JupiterContext. It passes the wide flag as the enabled
 * value, which AccountActionsContent then wraps into each menu item it sends to onNavigate.
 */
package account.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvozo.crow.account.presentation.model.AccountModel
import com.selvozo.crow.account.presentation.ui.home.AccountMenuItem
import app.panel.ui.JupiterContext

@Composable
fun AccountScreen(
    account: AccountModel,
    wide: Boolean,
    onNavigate: (AccountMenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        AccountActionsContent(
            enabled = wide,
            onNavigate = onNavigate,
            account = account,
        )
    }
}
