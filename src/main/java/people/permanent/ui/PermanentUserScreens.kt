/*
 * Provides two composable screens for permanent users, each wrapped in
 * PanelComposables.ProvideContent. detailScreen hands a possibly null detail model and the back
 * action to PermanentUserDetailPageRenders. listScreen keeps two remembered snackbar hosts, a
 * coroutine scope and a refreshing flag, and passes them with the caller's callbacks into
 * PermanentUserListTcContent inside TwoSnackbarHosts.
 */
package people.permanent.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.panel.ui.PanelComposables
import app.panel.ui.LocalStringProvider
import app.ui2.SnackbarComposables
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import com.selvozo.ui.people.permanent.list.model.tc.PermanentUserListTcUiModel

object PermanentUserScreens {
    @Composable
    fun detailScreen(
        permanentUsersData: PermanentUserDetailTcUiModel?,
        onBackClick: () -> Unit,
        modifier: Modifier = Modifier
    ){
        PanelComposables.ProvideContent {
            PermanentUserDetailPageRenders(onBackClick, permanentUsersData)
        }
    }


    @Composable
    fun listScreen(
        permanentUsersData: PermanentUserListTcUiModel,
        onBackClick: () -> Unit,
        onAddUserClick: () -> Unit,
        onItemClick: (Int) -> Unit,
        refreshPermanentUser: () -> Unit,
        consumeMsg:() -> Unit,
        modifier: Modifier = Modifier,
    ){
        PanelComposables.ProvideContent {
            // Both hosts are remembered so queued snackbars survive recomposition; the plain host
            // is passed as the success host and the second as the error host.
            val snackbarHostState = remember { SnackbarHostState() }
            val errorSnackbarHostState = remember { SnackbarHostState() }
            val coroutineScope = rememberCoroutineScope()
            // rememberUpdatedState lets the completion lambda built below always call the latest
            // consumeMsg, even when the caller passes a new lambda on recomposition.
            val currentConsumeMsg by rememberUpdatedState(consumeMsg)
            val stringProvider = LocalStringProvider.current
            // Remembered so the refreshing flag keeps its value across recompositions.
            val isRefreshing = remember { mutableStateOf(false) }
            SnackbarComposables.TwoSnackbarHosts(
                snackbarHostState,
                errorSnackbarHostState,
                PermanentUserComposables.trailingIconSlot,
                PermanentUserComposables.leadingIconSlot,
                modifier
            ) {

                PermanentUserListTcContent(
                    model = permanentUsersData,
                    onRefresh = refreshPermanentUser,
                    scope = coroutineScope,
                    stringProvider = stringProvider,
                    completeState = mutableStateOf({ currentConsumeMsg() }),
                    strings = this,
                    isRefreshing = isRefreshing,
                    onItemClick = onItemClick,
                    onAddUsersClick = onAddUserClick,
                    snackbarHostState = errorSnackbarHostState,
                    successSnackbarHostState = snackbarHostState,
                    onRetry = onBackClick
                )
            }
        }
    }
}
