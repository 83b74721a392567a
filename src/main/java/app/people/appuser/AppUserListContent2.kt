/*
 * Lays out the app user list as one full-size lazy column, with a header item first and then one
 * row per user.
 */
package app.people.appuser

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import com.selvozo.ui.people.appuser.model.AppUserListTcUiModel

/**
 * The order of the two calls below sets the order of the items, so the header must come before the
 * rows.
 */
@Composable
internal fun AppUserLazyColumnContent(
    strings: AppTheme,
    onClick: (userIndex: Int) -> Unit,
    appUserList: AppUserListTcUiModel,
) = LazyColumn(
    modifier = Modifier.fillMaxSize(),
) {
    //appuser header
    appUserListHeader(strings, appUserList)

    // all the app users starting from the first one
    appUserListItems(appUserList, onClick)
}
