/*
 * Lays out the editable view of one 24-hour user as a single column: name with edit button,
 * optional warning, access status, grant or deactivate action, code-length row and, for
 * administrators, a manage entry. All changes go out through the three callbacks. Two dialogs are
 * driven by local remembered flags: one confirms deactivation and one offers user actions. Each
 * dialog clears its own flag before forwarding a confirm.
 */
package app.systemaccess

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui.systemaccess.SystemAccessPill
import app.ui2.Button
import app.ui2.CardContainer
import app.ui2.showConfirmDialog
import app.ui2.HeaderComponent
import app.ui2.ListItem
import app.ui2.ListItemGroup
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.ui.R
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.FieldTc
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds no state of its own beyond the dialog flags. The caller must pass in a fresh user model
 * after a callback for the screen to change.
 */
@Composable
fun TwentyFourHoursUserEditContent(
    theme: AppTheme,
    user: TwentyFourHoursUserUiModel,
    onActiveChange: (Boolean) -> Unit,
    onFieldClick: (FieldTc) -> Unit,
    onAdministerClick: () -> Unit
) {
    Column {
        HeaderComponent.showHeader(text = stringResource(R.string.system_access_title))
        Row(
            modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
        ) {
            // weight(1f) gives the name all the width the button leaves free. alignByBaseline
            // lines the name's text up with the button's label.
            Text(
                text = user.userName.name,
                modifier = Modifier.weight(1f).alignByBaseline(),
                textAlign = TextAlign.Start,
                style = theme.typography.headlineLarge,
            )
            // Editing the name is reported as FieldTc.USER_NAME through onFieldClick. The caller
            // decides what editor opens.
            Button(
                text = stringResource(R.string.edit),
                buttonType = ButtonType.Secondary,
                buttonSize = ButtonSize.Medium,
                onClick = { onFieldClick(FieldTc.USER_NAME) },
                modifier = Modifier.height(32.dp).alignByBaseline()
            )
        }
        // The warning card appears only when warningMsg is non-null. Otherwise the status row
        // follows the name row directly.
        user.warningMsg?.let { warning ->
            WarningCard(
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth()
            ) {
                // The renderer is built from the warning and theme and then invoked with this
                // lambda's receiver. That way it draws inside the card's content scope.
                WarningMessageRenderer(warning, theme)(this)
            }
        }
        Row(
            modifier = Modifier.padding(top = 24.dp)
        ) {
            Text(
                text = stringResource(R.string.system_access_status_label),
                modifier = Modifier.weight(1f),
                style = theme.typography.headlineMedium,
            )
            SystemAccessPill(systemAccessUiModel = user.systemAccess)
        }

        // The label and style follow the current access. An active user gets a destructive
        // "deactivate" button. An inactive one gets a primary "grant" button.
        val (activeText, activeType) = if (user.systemAccess.active) {
            stringResource(R.string.system_access_deactivate_access) to ButtonType.DestructiveSecondary
        } else {
            stringResource(R.string.system_access_grant_access_action) to ButtonType.Primary
        }
        // remember keeps the flag across recompositions. It is not saved across configuration
        // changes.
        val showConfirm = remember { mutableStateOf(false) }
        Button(
            text = activeText,
            buttonType = activeType,
            buttonSize = ButtonSize.Large,
            onClick = {
                // Deactivating asks for confirmation first
                if (user.systemAccess.active) {
                    // Only sets the flag here, and onActiveChange(false) waits for the dialog.
                    // Granting access skips the dialog and calls onActiveChange(true) at once.
                    showConfirm.value = true
                } else {
                    onActiveChange(true)
                }
            },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        )
        // Confirm and cancel both reset the flag so the dialog closes. Confirm does this before
        // reporting the change.
        if (showConfirm.value) {
            showConfirmDialog(
                title = stringResource(R.string.system_access_deactivate_access),
                message = stringResource(R.string.system_access_deactivate_dialog_body),
                confirm = stringResource(R.string.deactivate),
                cancelLabel = stringResource(R.string.cancel),
                onConfirm = {
                    showConfirm.value = false
                    onActiveChange(false)
                },
                onCancel = { showConfirm.value = false }
            )
        }

        // Holds a single disabled navigation row whose description formats codeLength into a
        // string, for example a length of 6 passed as the format argument.
        ListItemGroup(
            items = listOf(
                ListItem.Navigation(
                    title = stringResource(R.string.home_card_title),
                    description = stringResource(R.string.system_access_code_length, user.systemAccess.codeLength),
                    onClick = { onFieldClick(FieldTc.USER_NAME) },
                    enabled = false,
                    start = { Icon(painter = painterResource(R.drawable.ic_lock), contentDescription = null) },
                )
            ).toImmutableList(),
            modifier = Modifier.padding(top = 16.dp),
        )

        // The divider, the manage card and its dialog are composed only for users who can
        // administer people. Because the flag is remembered inside this branch, it is discarded
        // whenever the branch leaves composition.
        if (user.canAdministerPeople) {
            val showDialog = remember { mutableStateOf(false) }
            HorizontalDivider(modifier = Modifier.padding(top = 24.dp))
            CardContainer(
                modifier = Modifier.padding(top = 24.dp).clickable { showDialog.value = true }
            ) {
                Text(
                    text = stringResource(R.string.app_user_manage_user_title),
                    style = theme.typography.headlineMedium,
                )
            }
            // Dismissing only hides the dialog. Confirming hides it and then calls
            // onAdministerClick.
            if (showDialog.value) {
                UserActionsDialog(
                    user = user,
                    onDismiss = { showDialog.value = false },
                    onConfirm = {
                        showDialog.value = false
                        onAdministerClick()
                    }
                )
            }
        }
    }
}
