/*
 * Renders the body of an app user card. A header row holds the user's full name and, when a
 * permission level text exists, an uppercase pill badge. Below it, a second row pairs a
 * white-variant block with the localized assigned-permanent label. It only reads the passed model
 * and raises no events; click handling is left to the caller that wraps it.
 */
package app.people.appuser

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui2.BannerVariant
import app.ui2.ComposeWidgets.IntegerTextBlock
import app.ui2.PillBadge
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.permanent.common.model.fullName

@Composable
fun AppTheme.AppUserDetailCardContent(userDetail: AppUserDetailTcUiModel) {
    Column(
        modifier =
            Modifier.fillMaxWidth()
                .padding(ContactsDimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the name all the width the badge leaves, so a long name is cut to
            // one line with an ellipsis rather than pushing the badge out of the row.
            Text(
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                text = userDetail.userName.fullName(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.title,
            )

            // With a null text no badge is drawn and the name fills the row; the localized string
            // is uppercased after lookup.
            userDetail.permissionLevel.text?.let {
                PillBadge(
                    text = localizedString(it).uppercase(),
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
        }

        Row(modifier = Modifier.padding(top = 12.dp)) {
            IntegerTextBlock(
                text = R.drawable.app_nav_ic_users_colour,
                style = BannerVariant.White,
            )
            Text(
                modifier = Modifier.align(Alignment.CenterVertically).padding(start = 8.dp),
                text = localizedString(R.string.app_user_assigned_permanent),
                style = typography.body,
            )
        }
    }
}
