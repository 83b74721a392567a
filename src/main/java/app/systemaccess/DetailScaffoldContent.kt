package app.systemaccess

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.BackScreen
import app.ui2.Button
import app.ui2.SnackbarScaffold
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.ui.R
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

/**
 * Detail page of a 24-hour user: name, edit, grant/deactivate access and, for users who may
 * administer people, the manage-user action. A request error is shown once as a snackbar, then
 * onErrorConsume clears it.
 */
@Composable
internal fun DetailScaffoldContent(
    onErrorConsume: () -> Unit,
    user: TwentyFourHoursUserUiModel,
    onCancel: () -> Unit,
    onActivateUser: (TwentyFourHoursUserUiModel) -> Unit,
    onEditClick: (TwentyFourHoursUserUiModel) -> Unit,
    onRemoveUserClick: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val strings = AppTheme.strings
    val onDismissedState = remember { mutableStateOf(onErrorConsume) }
    onDismissedState.value = onErrorConsume
    SnackbarScaffold(snackbarHostState, { Snackbar(it) }, Modifier) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            BackScreen(title = stringResource(R.string.twenty_four_hours_user_edit_title), onBackClick = onCancel)
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                Text(text = user.userName.name, modifier = Modifier.padding(top = 20.dp), style = AppTheme.typography.headlineLarge)
                Button(
                    text = stringResource(R.string.edit),
                    buttonType = ButtonType.Secondary,
                    buttonSize = ButtonSize.Medium,
                    onClick = { onEditClick(user) },
                    modifier = Modifier.padding(top = 16.dp),
                )
                val active = user.systemAccess.active
                Button(
                    text = stringResource(if (active) R.string.system_access_deactivate_access else R.string.system_access_grant_access_action),
                    buttonType = if (active) ButtonType.DestructiveSecondary else ButtonType.Primary,
                    buttonSize = ButtonSize.Large,
                    onClick = { onActivateUser(user.copy(systemAccess = user.systemAccess.copy(active = !active))) },
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                )
                if (user.canAdministerPeople) {
                    Button(
                        text = stringResource(R.string.app_user_manage_user_title),
                        buttonType = ButtonType.DestructiveSecondary,
                        buttonSize = ButtonSize.Large,
                        onClick = onRemoveUserClick,
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    )
                }
            }
        }
    }
    LaunchedEffect(user.requestError) {
        SubmitErrorEffect(user, scope, snackbarHostState, strings, onDismissedState)()
    }
}
