package app.systemaccess

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.SnackbarScaffold
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

/**
 * Detail page of a 24-hour user (the overview step): the given TwentyFourHoursUserEditScreen, with its name and edit,
 * its grant or (after its confirmation) deactivate action and, for users who may administer people, its manage-user
 * dialog, whose remove runs [onRemoveUserClick]. Its only field click (the name's edit) runs [onEditClick]. A request
 * error is shown once as a snackbar, then onErrorConsume clears it.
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
        TwentyFourHoursUserEditScreen(
            theme = AppTheme,
            onBackClick = onCancel,
            user = user,
            onActiveChange = { active -> onActivateUser(user.copy(systemAccess = user.systemAccess.copy(active = active))) },
            onFieldClick = { onEditClick(user) },
            onAdministerClick = onRemoveUserClick,
        )
    }
    LaunchedEffect(user.requestError) {
        SubmitErrorEffect(user, scope, snackbarHostState, strings, onDismissedState)()
    }
}
