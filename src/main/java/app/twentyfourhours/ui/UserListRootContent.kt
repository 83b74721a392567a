/*
 * Renders a pull-to-refresh screen listing users from a TwentyFourHoursUserListUiModel and reacts
 * to one-off outcomes recorded in that model. The composable owns two snackbar host states, a
 * dialog flag and a coroutine scope, while userListItems builds the rows and reports clicks by
 * user index. Each new uiModel restarts an effect that picks at most one outcome (error, added or
 * deleted), shows its snackbar and then calls onBack. Refresh, add, retry and item clicks all go
 * out through the lambdas passed in.
 */
package app.twentyfourhours.ui

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.media.ErrorStringMapper
import app.ui.preview.AlertDialogHost
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import app.panel.ui.LocalStringProvider
import app.ui2.BackScreenWithText
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import app.ui2.TwoSnackbarHosts
import com.selvozo.ui.people.twentyfourhoursusers.list.model.TwentyFourHoursUserListUiModel
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import kotlinx.coroutines.launch
import app.panel.ui.JupiterContext

@Composable
fun AppTheme.UserListRootContent(
    onBack: () -> Unit,
    uiModel: TwentyFourHoursUserListUiModel,
    onRefresh: () -> Unit,
    onAddUser: () -> Unit,
    onRetry: () -> Unit,
    onItemClick: (Int) -> Unit
) {
    JupiterContext {
        // Errors go to messageSnackbarHostState and added or deleted notices go to
        // snackbarHostState, and remember keeps both hosts across recompositions.
        val snackbarHostState = remember { SnackbarHostState() }
        val messageSnackbarHostState = remember { SnackbarHostState() }
        // This scope is tied to the composition rather than to the effect, so a snackbar already
        // showing, and the onBack call after it, are not cancelled when uiModel changes and the
        // effect restarts.
        val scope = rememberCoroutineScope()
        // The snackbar coroutines call the latest onBack once the message is gone.
        val currentOnBack = rememberUpdatedState(onBack)
        // The provider is read during composition so the effect's coroutines can resolve strings
        // without composable access.
        val strings = LocalStringProvider.current

        // The dialog flag starts false and is lost if this content leaves the composition.
        val showAvailableSlotsDialog = remember { mutableStateOf(false) }

        TwoSnackbarHosts(
            firstSnackbarHostState = snackbarHostState,
            secondSnackbarHostState = messageSnackbarHostState,
            firstSnackbar = { snackbarData -> Snackbar(snackbarData) },
            secondSnackbar = { snackbarData -> Snackbar(snackbarData) },
            modifier = Modifier
        ) {
            // The refresh indicator shows while uiModel.loading is true, and a pull gesture calls
            // onRefresh.
            PullToRefreshBox(isRefreshing = uiModel.loading, onRefresh = onRefresh) {
                Column(Modifier) {
                    // The action runs onRetry only when uiModel.hasAvailableSlots is true, and
                    // otherwise raises the dialog flag.
                    BackScreenWithText(
                        title = stringResource(R.string.users_title),
                        text = if (uiModel.canAddUsers) stringResource(R.string.users_add_user_title) else null,
                        onBackClick = onAddUser,
                        onActionClick = {
                            if (uiModel.hasAvailableSlots) onRetry() else showAvailableSlotsDialog.value = true
                        }
                    )

                    ContentSurface {
                        JupiterPage {
                            LazyColumn(modifier = Modifier.fillMaxSize()) {
                                // The JupiterContext block's receiver is passed as the AppTheme
                                // that the row builders draw with.
                                userListItems(
                                    context = this@JupiterContext,
                                    uiModel = uiModel,
                                    onItemClick = onItemClick
                                )
                            }
                        }
                    }
                }
            }

            // The effect is keyed on uiModel, so it reruns whenever a non-equal model arrives. The
            // when takes the first non-null field in order, so a model with both error and
            // userAdded set shows only the error snackbar.
            LaunchedEffect(uiModel) {
                when {
                    uiModel.error != null -> {
                        val error = uiModel.error
                        scope.launch {
                            messageSnackbarHostState.showSnackbar(
                                strings.getStringById(ErrorStringMapper.apiErrorMessageId(error)),
                                duration = SnackbarDuration.Short
                            )
                            // showSnackbar suspends until the message is dismissed or its Short
                            // duration ends, so onBack runs only after the snackbar is gone.
                            currentOnBack.value.invoke()
                        }
                    }

                    uiModel.userAdded != null -> {
                        val userAddedResult = uiModel.userAdded
                        scope.launch {
                            snackbarHostState.showSnackbar(
                                strings.getFormattedString(R.string.users_snackbar_added, userAddedResult),
                                duration = SnackbarDuration.Short
                            )
                            currentOnBack.value.invoke()
                        }
                    }

                    uiModel.userDeleted != null -> {
                        scope.launch {
                            snackbarHostState.showSnackbar(
                                strings.getStringById(R.string.users_snackbar_deleted),
                                duration = SnackbarDuration.Short
                            )
                            currentOnBack.value.invoke()
                        }
                    }
                }
            }

            // Dismissing clears the flag, which removes the dialog on the next recomposition.
            if(showAvailableSlotsDialog.value) {
                AlertDialogHost.showAlertDialog(onDismiss = { showAvailableSlotsDialog.value = false })
            }
        }
    }
}

// A header, then one card per user (a click reports the user's index), as UserListLazyColumnContent builds it.
private fun LazyListScope.userListItems(context: AppTheme, uiModel: TwentyFourHoursUserListUiModel, onItemClick: (Int) -> Unit) {
    item { UserListHeaderContent(context, uiModel) }
    // index counts only users and not the header item, so the third card sits at lazy position 3
    // but reports 2.
    itemsIndexed(uiModel.twentyFourHoursUsers) { index, user ->
        context.TwentyFourHoursUserClickable(user) { onItemClick(index) }
    }
}
