/*
 * Wraps the contact list in a pull-to-refresh container whose indicator follows the model's
 * loading flag. The pull gesture calls onRefresh. onRetry is passed down as the inner box's
 * onRefresh, and from there it is called after each change snackbar ends.
 */
package contacts2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.panel.ui.AppTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto

@Composable
internal fun ContactListLoadingBox(
    theme: AppTheme,
    contact: ContactModel,
    onRefresh: () -> Unit,
    onAddClick: () -> Unit,
    onMenuDismiss: () -> Unit,
    onRetry: () -> Unit,
    onItemClick: (ContactPersonDto.Type, Int, Int) -> Unit,
    onItemEdit: (ContactPersonDto.Type, Int) -> Unit,
    onItemDelete: (ContactPersonDto.Type, Int) -> Unit,
) {
    // isRefreshing is read directly from contact.loading, so the indicator stays visible until a
    // new model arrives with loading set to false.
    PullToRefreshBox(
        isRefreshing = contact.loading,
        onRefresh = onRefresh,
        modifier = Modifier
            .testTag("Contact.List.Screen.Loading"),
    ) {
        ContactListRefreshBox(
            theme = theme,
            contact = contact,
            onAddClick = onAddClick,
            onMenuDismiss = onMenuDismiss,
            onRefresh = onRetry,
            onItemClick = onItemClick,
            onItemEdit = onItemEdit,
            onItemDelete = onItemDelete,
        )
    }
}
