/*
 * Wraps the lazy column of app users in a JupiterPage and passes the strings, selection callback
 * and list straight through.
 */
package app.people.appuser

import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.ui2.JupiterPage
import com.selvozo.ui.people.appuser.model.AppUserListTcUiModel

@Composable
internal fun AppUserListPage(
    strings: AppTheme,
    onUserSelected: (userIndex: Int) -> Unit,
    appUserList: AppUserListTcUiModel,
) = JupiterPage {
    AppUserLazyColumnContent(strings, onUserSelected, appUserList)
}
