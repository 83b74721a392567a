/*
 * Screen entry points for the app-user list and detail. Each wraps its content in ProvideContent
 * and forwards the caller's model and callbacks.
 */
@file:JvmName("AppUserComposables")

package app.people.appuser

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.ProvideContent
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.appuser.model.AppUserListTcUiModel

/**
 * The scaffold's slot names differ from this function's parameter names. Tracing an action from a
 * click back to the caller means following the pairing below, not the names.
 */
@Composable
fun AppUserListScreen(
    appUsersData: AppUserListTcUiModel,
    onBackClick: () -> Unit,
    onAddUserClick: () -> Unit,
    onItemClick: (Int) -> Unit,
    refreshAppUsers: () -> Unit,
    consumeMsg: () -> Unit,
    modifier: Modifier = Modifier
) {
    ProvideContent {
        AppUserListScaffoldContent(
            model = appUsersData,
            onAdd = refreshAppUsers,
            onDelete = onBackClick,
            onEdit = onAddUserClick,
            onBack = consumeMsg,
            onSelected = onItemClick
        )
    }
}

/**
 * Only the back callback and the detail model reach the content.
 */
@Composable
fun AppUserDetailScreen(
    model: AppUserDetailTcUiModel,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ProvideContent {
        AppUserDetailClickableContent(
            onClick = onBackClick,
            userDetail = model
        )
    }
}
