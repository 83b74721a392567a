/*
 * Renders the permanent user list from one PermanentUserListUiModel and sends user actions back
 * through callbacks, keeping no list state of its own. The content runs inside
 * PanelComposables.ProvideContent, whose AppTheme receiver is passed to each row. Success and
 * error messages go to two separate snackbar hosts. A LaunchedEffect keyed on the model shows at
 * most one message per new model and then calls consumeMsg, so the caller can clear it. The only
 * local state is the flag for the add-limit dialog.
 */
package app.permanent.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.media.ErrorStringMapper
import app.panel.ui.LocalStringProvider
import app.panel.ui.PanelComposables
import app.ui.preview.AlertDialogHost
import app.ui2.BackScreenWithText
import app.ui2.ContentSurface
import app.ui2.SnackbarComposables
import com.selvozo.R
import com.selvozo.ui.people.permanent.list.model.PermanentUserListUiModel
import people.permanent.ui.PermanentUserComposables

/**
 * The permanent user list: a back/add bar over one card per user, pull to refresh, and a snackbar
 * for the model's error, userAdded or userDeleted message (consumeMsg runs once it is gone).
 * Adding when the model cannot add users shows the alert dialog instead.
 */
@Composable
fun PermanentUserListScreen(
    model: PermanentUserListUiModel,
    onBackClick: () -> Unit,
    onAddUserClick: () -> Unit,
    onItemClick: (Int) -> Unit,
    refreshPermanentUser: () -> Unit,
    consumeMsg: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PanelComposables.ProvideContent {
        val successHostState = remember { SnackbarHostState() }
        val errorHostState = remember { SnackbarHostState() }
        // rememberUpdatedState lets the running LaunchedEffect call the newest consumeMsg without
        // restarting when only the callback changes.
        val currentConsumeMsg by rememberUpdatedState(consumeMsg)
        val stringProvider = LocalStringProvider.current
        // Set when add is tapped while canAddUsers is false; the dialog's dismiss callback clears
        // it.
        val showLimitDialog = remember { mutableStateOf(false) }
        SnackbarComposables.TwoSnackbarHosts(
            successHostState,
            errorHostState,
            PermanentUserComposables.trailingIconSlot,
            PermanentUserComposables.leadingIconSlot,
            modifier
        ) {
            // model.loading drives the refresh indicator, and a pull only calls
            // refreshPermanentUser, so the indicator stays until a model with loading false
            // arrives.
            PullToRefreshBox(isRefreshing = model.loading, onRefresh = refreshPermanentUser) {
                Column {
                    BackScreenWithText(
                        title = getStringResource(R.string.permanent_user_list_page_title),
                        onBackClick = onBackClick,
                        text = if (model.canAddUsers) getStringResource(R.string.add_user) else null,
                        onActionClick = {
                            if (model.canAddUsers) onAddUserClick() else showLimitDialog.value = true
                        }
                    )
                    ContentSurface {
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // Rows report their index, not the user, so onItemClick resolves the
                            // user from whatever list the caller holds at tap time; one item from
                            // spacerSlot follows the rows.
                            itemsIndexed(model.permanentUsers) { index, user ->
                                PermanentUserDetailScreen(this@ProvideContent, { onItemClick(index) }, user)
                            }
                            item(content = PermanentUserComposables.spacerSlot)
                        }
                    }
                }
            }
        }
        // Only one snackbar per model: an error wins over userAdded, which wins over userDeleted.
        LaunchedEffect(model) {
            // Read once into a local so the non-null check also covers the value passed to
            // apiErrorMessageId.
            val error = model.error
            when {
                error != null -> errorHostState.showSnackbar(
                    stringProvider.getStringById(ErrorStringMapper.apiErrorMessageId(error)),
                    duration = SnackbarDuration.Short
                )
                model.userAdded != null -> successHostState.showSnackbar(
                    stringProvider.getFormattedStringById(R.string.user_added, model.userAdded),
                    duration = SnackbarDuration.Short
                )
                model.userDeleted != null -> successHostState.showSnackbar(
                    stringProvider.getStringById(R.string.user_deleted),
                    duration = SnackbarDuration.Short
                )
                else -> return@LaunchedEffect
            }
            // showSnackbar suspends until the snackbar is gone, so this runs only afterwards; if a
            // new model arrives first, the effect is cancelled and the old message is not consumed
            // here.
            currentConsumeMsg()
        }
        // The dialog stays up while the flag is set; its callback resets the flag.
        if (showLimitDialog.value) {
            AlertDialogHost.showAlertDialog { showLimitDialog.value = false }
        }
    }
}
