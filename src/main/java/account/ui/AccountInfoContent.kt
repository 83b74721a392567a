/*
 * Lays out the account header as a centered column, drawn from AccountModel.accountInfo: a role
 * badge, then the full name, the email and a fixed description. The Box stacks this column under
 * an optional row, which appears only in wide layouts and places a 32 dp divider at the top end.
 * Every text passes its theme style through scaledTextStyle with the same 1.2f factor. Each text
 * also carries a test tag so UI tests can find it.
 */
package account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import com.selvozo.crow.account.presentation.model.AccountModel
import com.selvozo.models.people.UserType
import app.ui2.Divider
import java.util.Locale
import app.text.adjustTextStyle as scaledTextStyle
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.CornerRadius
import app.panel.ui.toTextStyle

@Composable
fun AccountInfoContent(wide: Boolean, account: AccountModel) {
    Box {
        Row(
            modifier = Modifier
                .padding(top = ContactsDimens.margin)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The role badge reads through this local, while the texts below read
                // account.accountInfo directly; both refer to the same object.
                val accountInfo = account.accountInfo
                // Role shown as a rounded badge
                Box(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .background(AppTheme.colors.background.primary, RoundedCornerShape(CornerRadius.medium)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The resolved role string is uppercased with the device's default locale, so
                    // the casing follows the user's locale rules rather than a fixed one.
                    Text(
                        text = AppTheme.string(
                            when (accountInfo.role) {
                                // This when is used as a value with no else branch, so it must
                                // name every UserType. Adding a role therefore needs a string
                                // mapping here before the code compiles. Regular maps to the
                                // default-role string.
                                UserType.Admin -> R.string.ADMIN
                                UserType.Child -> R.string.CHILD
                                UserType.Owner -> R.string.OWNER
                                UserType.Regular -> R.string.ACCOUNT_DEFAULT_ROLE
                            },
                        ).uppercase(Locale.getDefault()),
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .testTag("Account.Screen.Role"),
                        color = AppTheme.colors.text.primary,
                        textAlign = TextAlign.Center,
                        style = scaledTextStyle(AppTheme.typography.label.toTextStyle(), 1.2f),
                    )
                }
                // The name and the email are shown exactly as stored in accountInfo. The email's
                // 16 dp bottom padding, together with the description's 16 dp vertical padding,
                // opens the gap above the description.
                Text(
                    text = account.accountInfo.userFullName,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .testTag("Account.Screen.OwnerName"),
                    textAlign = TextAlign.Center,
                    style = scaledTextStyle(AppTheme.typography.title.toTextStyle(), 1.2f),
                )
                Text(
                    text = account.accountInfo.email,
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .testTag("Account.Screen.Email"),
                    textAlign = TextAlign.Center,
                    style = scaledTextStyle(AppTheme.typography.body.toTextStyle(), 1.2f),
                )
                // Unlike the centered texts above it, the description fills the full width and
                // aligns to the start.
                Text(
                    text = AppTheme.string(R.string.ACCOUNT_INFO_COMPLEMENT_DESCRIPTION),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .testTag("Account.Screen.Description"),
                    textAlign = TextAlign.Start,
                    style = scaledTextStyle(AppTheme.typography.caption.toTextStyle(), 1.2f),
                )
            }
        }
        // The divider row is drawn only when wide is true. It is aligned TopEnd inside the Box, so
        // it overlays the top of the column instead of taking layout space below it.
        if (wide) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .align(Alignment.TopEnd)
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.End,
            ) {
                // The row's height is set to its content's maximum intrinsic height, and this
                // column centers the 32 dp divider vertically within that height.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Divider(
                        modifier = Modifier
                            .width(32.dp),
                    )
                }
            }
        }
    }
}
