/*
 * Draws an invitation status icon whose drawable and tint are both chosen from the user's
 * invitationPending flag.
 */
package appuser.detail

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.panel.ui.AppTheme
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.R

internal class InvitationStatusIcon(val user: AppUserDetailTcUiModel, val theme: AppTheme) {
    @Composable
    operator fun invoke() {
        val painter = painterResource(
            id = if (user.invitationPending) R.drawable.ic_invite_pending else R.drawable.ic_invite_expired
        )

        // A pending invite gets the primary text color, and any other state gets the error content
        // color, matching the expired drawable chosen above.
        val iconColor = if (user.invitationPending)
            theme.colors.text.primary
        else
            theme.colors.content.error

        // contentDescription is null, so accessibility services get no label from this icon.
        Icon(
            painter = painter,
            contentDescription = null,
            tint = iconColor
        )
    }
}
