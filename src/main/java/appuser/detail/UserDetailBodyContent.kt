/*
 * Renders the body of the user detail screen as a top-aligned column: a header, the user's full
 * name, the invitation status row, the role and permissions row, and, for some viewers, a delete
 * card guarded by a confirmation dialog. All text except the name comes from theme.string
 * resources. Two parts are conditional: the resend button appears only while the invitation is
 * pending, and the delete section appears only when the viewer can administer people and is not
 * viewing their own record. The two action callbacks are called only from that button and from the
 * dialog's confirm action.
 */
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
import app.ui2.Button as ActionButton
import app.ui2.CardContainer
import app.ui2.ListItemWithSupporting
import app.ui2.showConfirmDialog
import app.ui2.showHeader
import app.panel.ui.AppTheme
import com.selvozo.R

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
                text = theme.string(R.string.app_user_detail_row_header),
            )
            Text(
                text = user.userName.fullName(),
                modifier = Modifier.padding(top = 24.dp),
                textAlign = TextAlign.Start,
                style = theme.typography.heading,
            )
            Text(
                text = theme.string(R.string.app_user_detail_status_key),
                modifier = Modifier.padding(top = 24.dp),
                style = theme.typography.subheading,
            )

            ListItemWithSupporting(
                title = theme.string(R.string.app_user_detail_status_text),
                description = theme.string(
                    if (user.invitationPending) {
                        R.string.app_user_detail_status_pending
                    } else {
                        R.string.app_user_detail_status_accepted
                    },
                ),
                trailingContent = { InvitationStatusIcon(user = user, theme = theme)() },
                modifier = Modifier.padding(top = 16.dp),
                leadingContent = {},
            )

            if (user.invitationPending) {
                // Offered only for pending invitations; a click calls onResendInvitation directly,
                // with no confirmation step.
                ActionButton(
                    text = theme.string(R.string.app_user_detail_resend_invitation_button_text),
                    buttonType = ButtonType.Primary,
                    buttonSize = ButtonSize.Large,
                    onClick = onResendInvitation,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                )
            }

            Text(
                text = theme.string(R.string.app_user_detail_role_key),
                modifier = Modifier.padding(top = 24.dp),
                style = theme.typography.subheading,
            )

            // The description is a fixed string resource; the user-specific permission level is
            // shown by PermissionLevelLabel in the bottom actions slot.
            ListItemWithSupporting(
                title = theme.string(R.string.app_user_detail_app_permissions_text),
                description = theme.string(R.string.permissions_title_challenge_key),
                modifier = Modifier.padding(top = 16.dp),
                leadingContent = {},
                bottomActionsContent = { PermissionLevelLabel(user = user)() },
            )

            if (user.canAdministerPeople && !user.viewingSelf) {
                // Remembered inside the conditional, so the flag is forgotten if the section
                // leaves composition, for example when the viewer loses delete rights, and it
                // starts as false when the section returns.
                var isDeleting by remember { mutableStateOf(false) }
                HorizontalDivider(modifier = Modifier.padding(top = 24.dp))
                // Tapping the card only opens the dialog; deletion waits for the user to confirm.
                CardContainer(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .clickable { isDeleting = true },
                ) { AppUserCardContent(theme = theme)(this) }
                if (isDeleting) {
                    // Both actions clear isDeleting first, which closes the dialog; only confirm
                    // calls onDeleteRequest, once per confirmation.
                    showConfirmDialog(
                        title = theme.string(R.string.confirm_user_delete),
                        message = user.userName.fullName(),
                        confirm = theme.string(R.string.tc_user_manage_user_remove_button),
                        cancelLabel = theme.string(R.string.cancel),
                        onCancel = { isDeleting = false },
                        onConfirm = {
                            isDeleting = false
                            onDeleteRequest()
                        },
                    )
                }
            }
        }
    }
}
