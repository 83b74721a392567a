/*
 * Renders a permanent user's detail page: a name header with a change button, an optional warning
 * card, a PIN entry, a key tag heading and, for users who may administer people, a delete card
 * guarded by a confirmation dialog. Nothing is edited here; each control reports a FieldTc value
 * through onFieldChange, and onDelete runs only after the dialog is confirmed. Whether the dialog
 * is open is held in remembered local state, so it resets to closed whenever that part of the page
 * leaves composition.
 */
package app.people.userdetail

import androidx.compose.foundation.clickable
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui2.Button
import app.ui2.CardContainer as JupiterCard
import app.ui2.showConfirmDialog
import app.ui2.ListItem
import app.ui2.ListItemGroup
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.FieldTc
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PermanentUserDetailPage(
    user: PermanentUserDetailTcUiModel,
    theme: AppTheme,
    onFieldChange: (FieldTc) -> Unit,
    onDelete: () -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .padding(top = 26.dp)
                .fillMaxWidth()
        ) {
            // Weight 1 gives the name all the width the button leaves over, so the button stays at
            // the end of the row however long the name is.
            Text(
                text = user.userName.name,
                modifier = Modifier
                    .weight(1.0f)
                    .align(Alignment.CenterVertically),
                textAlign = TextAlign.Start,
                style = theme.typography.title
            )
            Button(
                text = theme.getString(R.string.people_change_name_button),
                buttonType = ButtonType.Secondary,
                buttonSize = ButtonSize.Medium,
                onClick = remember(onFieldChange) { { onFieldChange(FieldTc.USER_NAME) } },
                modifier = Modifier
                    .height(32.dp)
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp)
            )
        }

        // The warning card is composed only while warningMsg is non-null. WarningMessageContent
        // returns a lambda that is called at once with the Box scope as its receiver.
        user.warningMsg?.let { warningMsg ->
            JupiterCard(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
            ) {
                // The message fills its Box (matchParentSize), so the Box gets the card's padding and a minimum height.
                Box(modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(vertical = 12.dp)) { WarningMessageContent(warningMsg, theme)(this) }
            }
        }

        Text(
            text = theme.getString(R.string.people_set_up_your_people),
            modifier = Modifier
                .padding(
                    top = 24.dp,
                ),
            style = theme.typography.body
        )

        // The group holds a single navigation entry. Its description inserts
        // systemAccess.codeLength into a formatted string, and a click reports
        // FieldTc.SYSTEM_ACCESS.
        ListItemGroup(
            items = listOf(
                ListItem.Navigation(
                    title = theme.getString(R.string.common_pin),
                    onClick = remember(onFieldChange) { { onFieldChange(FieldTc.SYSTEM_ACCESS) } },
                    start = { Icon(painterResource(R.drawable.ic_lock), contentDescription = null) },
                    description = theme.getFormattedString(
                        R.string.people_system_access_items,
                        user.systemAccess.codeLength
                    )
                )
            ).toImmutableList(),
            modifier = Modifier
                .padding(
                    top = 16.dp,
                )
        )

        // This composes nothing unless user.keyTag is true.
        KeyTagSection(user)

        if (user.canAdministerPeople) {
            // Because the flag is remembered inside the if, it is dropped when canAdministerPeople
            // turns false and starts again at false when it returns.
            val deletePersonWarning = remember {
                mutableStateOf(false)
            }

            HorizontalDivider(modifier = Modifier.padding(top = 24.dp))

            // Clicking the card only opens the dialog and deletes nothing. The click lambda needs
            // no remember key because it refers only to the remembered state object.
            JupiterCard(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .clickable(onClick = remember { { deletePersonWarning.value = true } }),
                content = userDetailHeaderLambda(theme)
            )

            // The dialog is part of the composition only while the flag is true. Changing the flag
            // is the only way to show or hide it.
            if (deletePersonWarning.value) {
                showConfirmDialog(
                    title = theme.getString(R.string.confirm_user_delete),
                    message = user.userName.name,
                    confirm = theme.getString(R.string.tc_user_manage_user_remove_button),
                    cancelLabel = theme.getString(R.string.cancel),
                    onCancel = remember {
                        {
                            // Cancelling just closes the dialog and leaves onDelete uncalled.
                            deletePersonWarning.value = false
                        }
                    },
                    onConfirm = remember(onDelete) {
                        {
                            // Clearing the flag first takes the dialog out of the next
                            // composition. onDelete then runs once for this confirmation.
                            deletePersonWarning.value = false
                            onDelete()
                        }
                    }
                )
            }
        }
    }
}

/** The key tag heading, shown while the user has a key tag (a TC user carries only the flag). */
@Composable
private fun KeyTagSection(user: PermanentUserDetailTcUiModel) {
    // Typography and the string come from AppTheme and stringResource directly, so this section
    // needs no theme parameter.
    if (user.keyTag) {
        Text(
            text = stringResource(R.string.user_detail_composables_03ca),
            modifier = Modifier.padding(top = 24.dp),
            style = AppTheme.typography.title,
        )
    }
}
