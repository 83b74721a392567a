/*
 * Shows a pull-to-refresh screen with a header and the permanent user list taken from the model,
 * then turns one-shot outcomes in the model into snackbars. The header action calls
 * onAddUsersClick when users can be added; otherwise it raises isRefreshing, which here drives an
 * alert dialog rather than the pull indicator. After each snackbar ends, the callback currently
 * held in completeState is invoked.
 */
package people.permanent.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.ErrorStringMapper
import app.panel.ui.AppTheme
import app.ui.preview.AlertDialogHost
import app.ui2.BackScreenWithText
import app.ui2.ContentSurface
import com.selvozo.ui.people.permanent.list.model.tc.PermanentUserListTcUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import localization.StringProvider
import com.selvozo.R

@Composable
fun PermanentUserListTcContent(
    model: PermanentUserListTcUiModel,
    onRefresh: () -> Unit,
    scope: CoroutineScope,
    stringProvider: StringProvider,
    completeState: MutableState<() -> Unit>,
    strings: AppTheme,
    onRetry: () -> Unit,
    onAddUsersClick: () -> Unit,
    isRefreshing: MutableState<Boolean>,
    onItemClick: (Int) -> Unit,
    snackbarHostState: SnackbarHostState,
    successSnackbarHostState: SnackbarHostState
) {
    // The pull indicator follows model.loading only; isRefreshing has no effect on it.
    PullToRefreshBox(
        isRefreshing = model.loading,
        onRefresh = onRefresh,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BackScreenWithText(
                title = strings.getStringResource(R.string.permanent_user_list_page_title),
                onBackClick = onRetry,
                text = if (model.canAddUsers) strings.getStringResource(R.string.add_user) else null,
                onActionClick = {
                    if (model.canAddUsers) {
                        onAddUsersClick()
                    } else {
                        // Setting this flag opens the dialog at the end of this function on the
                        // next recomposition.
                        isRefreshing.value = true
                    }
                }
            )
            ContentSurface {
                PermanentUserListTcItems(
                    strings = strings,
                    onItemClick = onItemClick,
                    model = model
                )
            }
        }
    }
    // Keyed on model, so this reruns for each new unequal model; per model, only the first
    // non-null of error, userAdded and userDeleted is shown, in that order.
    LaunchedEffect(model) {
        if (model.error != null) {
            // Launched in the caller's scope, so a model change that restarts this effect does not
            // cancel a snackbar already showing.
            scope.launch {
                snackbarHostState.showSnackbar(
                    message = stringProvider.getStringById(
                        ErrorStringMapper.apiErrorMessageId(model.error!!)
                    ),
                    duration = SnackbarDuration.Short
                )
                // showSnackbar suspends until the snackbar is dismissed or times out, and .value
                // is read only then, so the latest callback stored in completeState runs.
                completeState.value.invoke()
            }
        } else if (model.userAdded != null) {
            scope.launch {
                successSnackbarHostState.showSnackbar(
                    message = stringProvider.getFormattedStringById(
                        R.string.user_added, model.userAdded
                    ),
                    duration = SnackbarDuration.Short,
                )
                completeState.value.invoke()
            }
        } else if (model.userDeleted != null) {
            scope.launch {
                successSnackbarHostState.showSnackbar(
                    message = stringProvider.getStringById(R.string.user_deleted),
                    duration = SnackbarDuration.Short
                )
                completeState.value.invoke()
            }
        }
    }
    if (isRefreshing.value) {
        // The lambda clears the flag, so once AlertDialogHost invokes it the dialog is not
        // requested again.
        AlertDialogHost.showAlertDialog {
            isRefreshing.value = false
        }
    }
}
