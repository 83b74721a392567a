package appuser.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.permanent.common.model.fullName
import components.ActionButton
import components.ContentCard
import components.InfoListItem
import app.ui2.showHeader
import app.panel.ui.AppTheme
import com.selvozo.R

/**
 * Renders one user's detail body. The only state it holds is the delete-dialog flag, which lives
 * in remember inside invoke rather than on the instance, so a new instance on each composition
 * keeps it.
 */
class UserDetailBodyContent(
    private val theme: AppTheme,
    private val user: AppUserDetailTcUiModel,
    private val onResendInvitation: () -> Unit,
    private val onDeleteRequest: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            showHeader(
                content = theme.string(R.string.app_user_detail_row_header),
            )
            Text(
                text = user.userName.fullName(),
                modifier = Modifier.padding(top = 24.dp),
                textAlign = TextAlign.Start,
                style = AppTheme.textStyles().heading,
            )
            Text(
                text = theme.string(R.string.app_user_detail_status_key),
                modifier = Modifier.padding(top = 24.dp),
                style = AppTheme.textStyles().subheading,
            )

            // The sublabel follows invitationPending: pending text while it is set, accepted text
            // otherwise.
            InfoListItem(
                label = theme.string(R.string.app_user_detail_status_text),
                sublabel = theme.string(
                    if (user.invitationPending) {
                        R.string.app_user_detail_status_pending
                    } else {
                        R.string.app_user_detail_status_accepted
                    },
                ),
                rightContent = { ListItemContent(theme = theme, user = user) },
                modifier = Modifier.padding(top = 16.dp),
                leftContent = EditAppUserScreenSingletons.statusLeftContent,
            )

            // Resend is offered only while the invitation is still pending.
            if (user.invitationPending) {
                ActionButton(
                    text = theme.string(R.string.app_user_detail_resend_invitation_button_text),
                    type = ButtonType.Primary,
                    size = ButtonSize.Large,
                    onClick = onResendInvitation,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                )
            }

            Text(
                text = theme.string(R.string.app_user_detail_role_key),
                modifier = Modifier.padding(top = 24.dp),
                style = AppTheme.textStyles().subheading,
            )

            InfoListItem(
                label = theme.string(R.string.app_user_detail_app_permissions_text),
                sublabel = theme.string(R.string.permissions_title_challenge_key),
                rightContent = EditAppUserScreenSingletons.permissionsRightContent,
                modifier = Modifier.padding(top = 16.dp),
                leftContent = EditAppUserScreenSingletons.permissionsLeftContent,
                bottomContent = { PermissionLevelLabel(user = user) },
            )

            // Delete is shown only to users who can administer people, and never on the viewer's
            // own record.
            if (user.canAdministerPeople && !user.viewingSelf) {
                // This is remembered inside the branch, so if the condition turns false it leaves
                // composition and starts as false again when the branch returns.
                var isDeleting by remember { mutableStateOf(false) }
                HorizontalDivider(modifier = Modifier.padding(top = 24.dp))
                ContentCard(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .clickable { isDeleting = true },
                    rightContent = { AppUserCardContent(theme = theme) },
                )
                // Confirm clears the flag before forwarding the request, so the dialog closes
                // whatever the callback does. Dismiss only clears the flag.
                if (isDeleting) {
                    DeleteAppUserDialog(
                        user = user,
                        onDismiss = { isDeleting = false },
                        onDeleteRequest = {
                            isDeleting = false
                            onDeleteRequest()
                        },
                    )
                }
            }
        }
    }
}
