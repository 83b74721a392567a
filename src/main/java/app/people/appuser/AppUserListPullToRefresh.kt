/*
 * Builds the whole app user list screen: a back bar with the title on top, then the list page
 * inside a content surface.
 */
package app.people.appuser

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.ui2.BackScreenWithText
import app.ui2.ContentSurface
import com.selvozo.R
import com.selvozo.ui.people.appuser.model.AppUserListTcUiModel

@Composable
fun PeopleAppUserListContent(
    strings: AppTheme,
    onUserSelected: (userIndex: Int) -> Unit,
    appUserList: AppUserListTcUiModel,
    onBack: () -> Unit,
    onAddUser: () -> Unit,
) = Column {
    // The action text is shown only when canAddUsers is true and is null otherwise; onAddUser is
    // passed in either case.
    BackScreenWithText(
        title = strings.string(R.string.people_app_user_list_title),
        onBackClick = onBack,
        text = if (appUserList.canAddUsers) strings.string(R.string.people_add_title) else null,
        onActionClick = onAddUser,
    )
    ContentSurface {
        AppUserListPage(strings, onUserSelected, appUserList)
    }
}
