/*
 * Wraps AccountInfoContent in JupiterContext and passes the account and the wide flag to it
 * unchanged.
 */
package account.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvozo.crow.account.presentation.model.AccountModel
import app.panel.ui.JupiterContext

@Composable
fun AccountInfoSection(
    account: AccountModel,
    wide: Boolean,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        AccountInfoContent(wide = wide, account = account)
    }
}
