/*
 * Draws the bottom of the account screen as a centered column: a large primary logout button above
 * a text button that fills the footer string into the account settings footer text. The logout
 * button passes taps to onLogoutClick, and the text button asks the caller to navigate to the app
 * version menu entry. Each click lambda is remembered with its callback as the key, so it is
 * rebuilt only when the caller passes a new callback.
 */
package account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.ProvideContent
import app.ui2.Button
import app.ui2.TextButtonSection.TextButton
import com.selvozo.crow.account.presentation.ui.home.AccountMenuItem
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.R

@Composable
fun AccountFooter(
  footerData: String,
  onLogoutClick: () -> Unit,
  onNavigate: (AccountMenuItem) -> Unit
) {

  ProvideContent() {
    Column(
      modifier = Modifier
        .padding(bottom = 16.dp)
        .fillMaxWidth(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Button(
        text = stringResource(R.string.global_logout),
        buttonType = ButtonType.Primary,
        buttonSize = ButtonSize.Large,
        onClick = remember(onLogoutClick) { {
          onLogoutClick()
        } },
        modifier = Modifier
          .padding(top = 8.dp, bottom = 12.dp)
          .testTag("Account.Screen.LogoutButton")
      )
      TextButton(
        text = stringResource(R.string.account_settings_footer, footerData),
        modifier = Modifier.testTag("Account.Screen.AppVersion"),
        onClick = remember(onNavigate){{ onNavigate(
          AccountMenuItem.AppVersion)}}
      )
    }
  }
}
