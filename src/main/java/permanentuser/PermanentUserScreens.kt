/*
 * Compose screens for one permanent user: a sheet that lists the user's editable parts, and one
 * step screen per part (name, PIN, permission level, app access). The screens keep no copy of the
 * user: they draw from PermanentUserDetailUiModel and report each edit upward through
 * onValueChange as a copied sub-model, so a field only changes once the caller passes an updated
 * model back. The sheet sends a row click to onEdit with the matching Field, and the caller then
 * shows the step for it; onSave and onCancel end a step. The only local state is the sheet's
 * delete-confirmation flag. Each screen ends with RequestErrorSnackbar, which hands the model's
 * requestError back to be cleared and shows its message.
 */
package permanentuser

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks2.PermanentUserDetailContent
import app.panel.ui.AppTheme
import app.ui2.BackScreen
import app.ui2.Button
import app.ui2.JupiterTextField
import app.ui2.ListItem
import app.ui2.ListItemGroup
import app.ui2.WizardStepScaffold
import app.ui2.showConfirmDialog
import com.selvozo.crow.R
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.detail.Field
import com.selvozo.ui.people.permanent.detail.model.AppAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.PermissionLevelUiModel
import com.selvozo.ui.people.permanent.detail.model.StateUiModel
import com.selvozo.ui.people.permanent.detail.model.SystemAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.UserPermissions
import com.selvozo.ui.people.permanent.detail.model.fullName
import com.selvozo.ui.people.permanent.detail.model.fullPhoneNumber
import com.selvozo.ui.people.permanent.detail.model.hasAppAccess
import com.selvozo.ui.people.permanent.detail.model.hasSystemAccess
import com.selvozo.ui.people.permanent.detail.model.isOwner
import kotlinx.collections.immutable.toImmutableList
import sector.util.isValidUserName

/** The permanent user's sheet: one row per editable part, the key tag and, for administrators, removal. */
@Composable
fun PermanentUserOverview(
    permanentUser: PermanentUserDetailUiModel,
    onCloseBottomSheet: () -> Unit,
    onEdit: (Field) -> Unit,
    onDeleteUser: () -> Unit,
    onConsumeRequestError: () -> Unit,
    onDeleteKeyTag: () -> Unit,
    onAssignKeyTag: () -> Unit,
) {
    // This flag enables every row and shows the remove button, so a user without
    // people-administration rights gets a read-only sheet.
    val canEdit = permanentUser.canAdministerPeople
    // The flag survives recomposition and starts false, so the confirm dialog appears only after
    // the remove button sets it.
    val showDeleteDialog = remember { mutableStateOf(false) }
    // The whole sheet scrolls, because warnings and rows can exceed the available height.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        BackScreen(title = permanentUser.fullName(), onBackClick = onCloseBottomSheet)
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            // Each warning is a template with its optional argument.
            permanentUser.warningMsg?.msg?.forEach { (template, arg) ->
                Text(
                    text = if (arg == null) AppTheme.getString(template) else AppTheme.getString(template, arg),
                    modifier = Modifier.padding(top = 16.dp),
                    style = AppTheme.typography.body,
                )
            }
            // The list is mutable so the key tag row can be appended. The four fixed rows always
            // come first, in this order.
            val items = mutableListOf<ListItem>(
                ListItem.Navigation(
                    title = AppTheme.getString(R.string.profile_name),
                    description = permanentUser.fullName(),
                    enabled = canEdit,
                    onClick = { onEdit(Field.USER_NAME) },
                ),
                ListItem.Navigation(
                    title = AppTheme.getString(R.string.system_access),
                    description = AppTheme.getString(
                        if (permanentUser.hasSystemAccess()) R.string.common_pin else R.string.people_detail_user_doesnt_have_system_access
                    ),
                    enabled = canEdit,
                    onClick = { onEdit(Field.SYSTEM_ACCESS) },
                ),
                ListItem.Navigation(
                    title = AppTheme.getString(R.string.details_permission_level_string),
                    description = AppTheme.getString(permanentUser.permissionLevel.userPermissions.text ?: R.string.permission_level_regular),
                    // The owner's level is not changed here.
                    enabled = canEdit && !permanentUser.isOwner(),
                    onClick = { onEdit(Field.PERMISSION_LEVEL) },
                ),
                ListItem.Navigation(
                    title = AppTheme.getString(R.string.app_user_app_access_title),
                    description = if (permanentUser.hasAppAccess()) permanentUser.fullPhoneNumber() else null,
                    enabled = canEdit,
                    onClick = { onEdit(Field.APP_ACCESS) },
                ),
            )
            // A tag already assigned can be removed; otherwise one can be assigned where key tags are available.
            if (permanentUser.keyTag != null || permanentUser.canAddKeyTag) {
                // The click action is chosen at composition time. When a tag is assigned, the row
                // removes it. Otherwise it assigns one: for example, with keyTag null and
                // canAddKeyTag true, the description is empty and a click calls onAssignKeyTag.
                items += ListItem.Navigation(
                    title = AppTheme.getString(R.string.key_tag_settings_header),
                    description = permanentUser.keyTag?.name,
                    enabled = canEdit,
                    onClick = if (permanentUser.keyTag != null) onDeleteKeyTag else onAssignKeyTag,
                )
            }
            // ListItemGroup receives the rows as an immutable list.
            ListItemGroup(items = items.toImmutableList(), modifier = Modifier.padding(top = 16.dp))
            if (canEdit) {
                // Remove only opens the confirm dialog; onDeleteUser runs only from that dialog's
                // confirm action.
                Button(
                    text = AppTheme.getString(R.string.tc_user_manage_user_remove_button),
                    buttonType = ButtonType.Secondary,
                    buttonSize = ButtonSize.Medium,
                    onClick = { showDeleteDialog.value = true },
                    modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
                )
            }
        }
        // The snackbar host sits inside the scrolling column, after the content.
        RequestErrorSnackbar(permanentUser.requestError, onConsumeRequestError)
    }
    // The dialog is composed outside the scrolling column, so it does not scroll with the sheet.
    if (showDeleteDialog.value) {
        // Cancel and confirm both reset the flag first, so the dialog leaves the composition
        // whichever one is chosen.
        showConfirmDialog(
            title = AppTheme.getString(R.string.confirm_user_delete),
            message = permanentUser.fullName(),
            confirm = AppTheme.getString(R.string.tc_user_manage_user_remove_button),
            cancelLabel = AppTheme.getString(R.string.cancel),
            onCancel = { showDeleteDialog.value = false },
            onConfirm = {
                showDeleteDialog.value = false
                onDeleteUser()
            },
        )
    }
}

/** The name step: first and last name, next enabled once a valid name was changed. */
@Composable
fun PermanentUserNameEditor(
    permanentUser: PermanentUserDetailUiModel,
    onValueChange: (UserNameUiModel) -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
    onConsumeRequestError: () -> Unit,
    edited: Boolean = true,
) {
    // The name is read from the model on every recomposition, so the fields always show what the
    // caller last passed in.
    val userName = permanentUser.userName
    Column {
        // Next needs both an edit and a name that isValidUserName accepts. For example, edited =
        // false keeps next disabled even for a valid name; edited defaults to true.
        WizardStepScaffold(
            title = AppTheme.getString(R.string.profile_name),
            onBack = onCancel,
            onNext = onSave,
            nextEnabled = edited && isValidUserName(userName),
        )
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            // Each keystroke sends a copy with only the first name replaced. The error text comes
            // from firstNameError's msg and appears only when that error is non-null.
            JupiterTextField(
                value = userName.firstName,
                onValueChange = { onValueChange(userName.copy(firstName = it)) },
                label = AppTheme.getString(R.string.common_first_name),
                isError = userName.firstNameError != null,
                errorText = userName.firstNameError?.let { AppTheme.getString(it.msg) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            )
            // The last name works the same way, replacing only lastName in the copy.
            JupiterTextField(
                value = userName.lastName,
                onValueChange = { onValueChange(userName.copy(lastName = it)) },
                label = AppTheme.getString(R.string.common_last_name),
                isError = userName.lastNameError != null,
                errorText = userName.lastNameError?.let { AppTheme.getString(it.msg) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            )
        }
        // A failed save's message appears below the step.
        RequestErrorSnackbar(permanentUser.requestError, onConsumeRequestError)
    }
}

/** The PIN step (app.callbacks2.PermanentUserDetailContent); a new user may skip it, which means no system access. */
@Composable
fun SystemAccessEditor(
    permanentUser: PermanentUserDetailUiModel,
    onValueChange: (SystemAccessUiModel) -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
    onConsumeRequestError: () -> Unit,
    edited: Boolean = true,
) {
    Column {
        // The PIN step is drawn by PermanentUserDetailContent. Its next action calls onSave only
        // when edited, so next does nothing on an untouched step. Skipping is offered as a new
        // user only while the state is AddUserState. Skip reports hasSystemAccess = false before
        // calling onSave, and it ignores edited.
        PermanentUserDetailContent(
            user = permanentUser,
            onSystemAccessChange = onValueChange,
            onBack = onCancel,
            onNext = { if (edited) onSave() },
            isNewUser = permanentUser.permanentUserState is StateUiModel.AddUserState,
            onSkip = {
                onValueChange(permanentUser.systemAccess.copy(hasSystemAccess = false))
                onSave()
            },
        )
        // A failed save's message appears below the step.
        RequestErrorSnackbar(permanentUser.requestError, onConsumeRequestError)
    }
}

/** The permission step: regular, administrator (needs system access) or child. */
@Composable
fun PermissionLevelEditor(
    permanentUser: PermanentUserDetailUiModel,
    onValueChange: (PermissionLevelUiModel) -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
    onConsumeRequestError: () -> Unit,
    edited: Boolean = true,
) {
    // The current level is read once; each radio button is checked by comparing its level to it.
    val current = permanentUser.permissionLevel.userPermissions
    Column {
        // Next depends only on edited; this step validates nothing itself.
        WizardStepScaffold(
            title = AppTheme.getString(R.string.details_permission_level_string),
            onBack = onCancel,
            onNext = onSave,
            nextEnabled = edited,
        )
        // There are three fixed levels, in this order. Administrator is enabled only when the user
        // has system access; for example, a user without a PIN cannot be made administrator. A
        // level without its own text falls back to the regular text. onChecked reports a level
        // only when it becomes checked, so unchecking sends nothing.
        ListItemGroup(
            items = listOf(UserPermissions.REGULAR_ACCESS, UserPermissions.ADMINISTRATOR, UserPermissions.CHILD).map { level ->
                ListItem.RadioButton(
                    title = AppTheme.getString(level.text ?: R.string.permission_level_regular),
                    description = if (level == UserPermissions.REGULAR_ACCESS) AppTheme.getString(R.string.permission_level_regular_subtitle) else null,
                    checked = current == level,
                    enabled = level != UserPermissions.ADMINISTRATOR || permanentUser.hasSystemAccess(),
                    onChecked = { if (it) onValueChange(PermissionLevelUiModel(level)) },
                )
            }.toImmutableList(),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
        )
        // A failed save's message appears below the step.
        RequestErrorSnackbar(permanentUser.requestError, onConsumeRequestError)
    }
}

/** The app access step: a switch and, when on, the phone number the invitation goes to. */
@Composable
fun PermanentUserAppAccessEditor(
    permanentUser: PermanentUserDetailUiModel,
    onValueChange: (AppAccessUiModel) -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
    onConsumeRequestError: () -> Unit,
    edited: Boolean = true,
) {
    // App access is read from the model on every recomposition.
    val appAccess = permanentUser.appAccess
    Column {
        // Next needs an edit and either access turned off or a non-blank phone number. For
        // example, access on with a number of only spaces disables next, while access off enables
        // it whatever the number holds.
        WizardStepScaffold(
            title = AppTheme.getString(R.string.app_user_app_access_title),
            onBack = onCancel,
            onNext = onSave,
            nextEnabled = edited && (!appAccess.hasAppAccess || appAccess.phoneNumber.isNotBlank()),
        )
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            // Intro text above the switch.
            Text(text = AppTheme.getString(R.string.app_user_app_access_intro), style = AppTheme.typography.body)
            // The switch sends a copy with only hasAppAccess changed, so the prefix and number are
            // kept.
            ListItemGroup(
                items = listOf<ListItem>(
                    ListItem.Toggle(
                        title = AppTheme.getString(R.string.app_access_content),
                        checked = appAccess.hasAppAccess,
                        onChecked = { onValueChange(appAccess.copy(hasAppAccess = it)) },
                    )
                ).toImmutableList(),
                modifier = Modifier.padding(top = 16.dp),
            )
            // The number fields appear only while access is on. Turning access off hides them, but
            // their values stay in the model.
            if (appAccess.hasAppAccess) {
                // The prefix is edited freely; the check on next ignores it.
                JupiterTextField(
                    value = appAccess.prefix,
                    onValueChange = { onValueChange(appAccess.copy(prefix = it)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                )
                // Only this field is checked for being non-blank when next is enabled.
                JupiterTextField(
                    value = appAccess.phoneNumber,
                    onValueChange = { onValueChange(appAccess.copy(phoneNumber = it)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                )
            }
        }
        // A failed save's message appears below the step.
        RequestErrorSnackbar(permanentUser.requestError, onConsumeRequestError)
    }
}

/** Shows a failed request's message once, after handing the error back to be cleared. */
@Composable
private fun RequestErrorSnackbar(@StringRes requestError: Int?, onConsume: () -> Unit) {
    // Each screen remembers its own host, which persists across recompositions.
    val hostState = remember { SnackbarHostState() }
    // The message is resolved from the current requestError; a null error gives no message.
    val message = requestError?.let { AppTheme.getString(it) }
    // The effect restarts only when requestError changes. For example, an error that is shown,
    // cleared to null and then set again to the same id is shown again, because the key passes
    // through null.
    LaunchedEffect(requestError) {
        if (message != null) {
            // The error is handed back before showSnackbar, which suspends until the snackbar is
            // dismissed.
            onConsume()
            hostState.showSnackbar(message)
        }
    }
    // The host draws whatever hostState is currently showing.
    SnackbarHost(hostState)
}
