/*
 * Stacks the shared account header, an optional phone label and number, and the user id in one
 * column. The contacts margin is applied on both sides, and all text is styled from AppTheme
 * typography.
 */
package screens

import account.ui.AccountInfoContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.toTextStyle
import com.selvozo.crow.R
import com.selvozo.crow.account.presentation.model.AccountModel

/**
 * Account information page: the account header (role, name, e-mail) followed by the phone number
 * and the user id of the signed-in user.
 */
@Composable
fun AccountInformationScreen(state: AccountModel, modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(horizontal = ContactsDimens.margin)) {
        AccountInfoContent(wide = false, account = state)
        // An empty phone string drops both the label and the number, so no empty heading is shown;
        // the user id below is shown either way.
        if (state.accountInfo.phone.isNotEmpty()) {
            Text(
                text = AppTheme.string(R.string.phone_label),
                style = AppTheme.typography.label.toTextStyle(),
            )
            Text(
                text = state.accountInfo.phone,
                modifier = Modifier.padding(bottom = 16.dp).testTag("Account.Screen.Phone"),
                style = AppTheme.typography.body.toTextStyle(),
            )
        }
        // Shown in caption style, with a test tag so UI tests can find the id.
        Text(
            text = state.accountInfo.userId,
            modifier = Modifier.testTag("Account.Screen.UserId"),
            style = AppTheme.typography.caption.toTextStyle(),
        )
    }
}
