/*
 * Adds a single header item to a lazy list that shows how many app users there are, with a fixed
 * description below it.
 */
package app.people.appuser

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.showHeader
import com.selvozo.R
import com.selvozo.ui.people.appuser.model.AppUserListTcUiModel

fun LazyListScope.appUserListHeader(
    strings: AppTheme,
    appUserList: AppUserListTcUiModel,
) = item {
    // The count is appUsers.size, so three users format the message with 3.
    showHeader(
        text = strings.formatString(R.string.people_header_app_user_message, appUserList.appUsers.size),
        modifier = Modifier.padding(bottom = 8.dp),
        description = strings.string(R.string.people_header_app_user_description),
    )
}
