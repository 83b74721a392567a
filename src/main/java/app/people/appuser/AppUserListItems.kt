/*
 * Adds one row per app user, and a tap on a row passes that user's position in appUsers, counted
 * from 0, to onSelect.
 */
package app.people.appuser

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.selvozo.ui.people.appuser.model.AppUserListTcUiModel

internal fun LazyListScope.appUserListItems(
    appUserList: AppUserListTcUiModel,
    onSelect: (index: Int) -> Unit,
) = itemsIndexed(
    items = appUserList.appUsers,
) { index, user ->
    AppUserDetailScreen(user, { onSelect(index) })
}
