/*
 * Holds a private alert-dialog scaffold for an app user and a public entry point that renders
 * EditUserScreenRoot instead. The dialog shows a title, a description built from the user's full
 * name, and two clickable text actions, resend invite and cancel. Both entry points wrap their
 * content in PanelComposables.ProvideContent.
 */
@file:JvmName("AppUserDetailKt")

package appuser.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.PanelComposables
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.permanent.common.model.fullName
import com.selvozo.R

/**
 * onCancel is both the dialog's onDismissRequest and the cancel text's click handler, so tapping
 * outside the dialog and pressing cancel behave the same. The description passes the full name as
 * the single format argument through a spread array.
 */
@Composable
private fun AppUserDetailScaffold(
    appUserState: AppUserDetailTcUiModel,
    onCancel: () -> Unit,
    onResendInvite: () -> Unit,
) = PanelComposables.ProvideContent {
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            val text = stringResource(R.string.people_permanent_user_resend_link)
            Text(
                text = text,
                style = typography.bodyMedium,
                modifier = Modifier.clickable(onClick = onResendInvite)
            )
        },
        dismissButton = {
            val text = stringResource(R.string.cancel_caps)
            Text(
                text = text,
                style = typography.bodyMedium,
                modifier = Modifier
                    .clickable(onClick = onCancel)
                    .padding(end = 8.dp)
            )
        },
        title = {
            Text(
                text = stringResource(R.string.label_name),
                style = typography.titleSmall
            )
        },
        text = {
            val person = appUserState.userName.fullName()
            val fmtArgs = arrayOf(person)
            val text = stringResource(R.string.screen_user_detail_description, *fmtArgs)
            Text(
                text = text,
                style = typography.bodyMedium
            )
        }
    )
}

/**
 * The callbacks are passed on under different names: onErrorConsume becomes onDismiss,
 * onSuccessConsume becomes onDelete, onCancel becomes onBack, onResendInvite becomes onSave and
 * onRemoveUserClick becomes onCancel.
 */
@Composable
internal fun AppUserDetail(
    appUserState: AppUserDetailTcUiModel,
    onCancel: () -> Unit,
    onRemoveUserClick: () -> Unit,
    onResendInvite: () -> Unit,
    onErrorConsume: () -> Unit,
    onSuccessConsume: () -> Unit,
    modifier: Modifier = Modifier
) = PanelComposables.ProvideContent {
        // The value EditUserScreenRoot returns is called with this, the receiver of the
        // ProvideContent block.
        EditUserScreenRoot(
            user = appUserState,
            onDismiss = onErrorConsume,
            onDelete = onSuccessConsume,
            onBack = onCancel,
            onSave = onResendInvite,
            onCancel = onRemoveUserClick
    )(this)
}
