/*
 * Renders the header of the 24-hours user list: a title that includes the number of users and a
 * fixed description, with 8 dp of space below.
 */
package app.twentyfourhours.ui

import androidx.compose.foundation.layout.padding
import com.selvozo.crow.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.showHeader
import com.selvozo.ui.people.twentyfourhoursusers.list.model.TwentyFourHoursUserListUiModel

/**
 * The user count is passed as the title's format argument, so a list of 3 users formats the title
 * string with 3.
 */
@Composable
internal fun LazyItemScope.UserListHeaderContent(
    theme: AppTheme,
    userList: TwentyFourHoursUserListUiModel
) = showHeader(
    text = theme.stringResource(
        R.string.twenty_four_hours_screen_header_title,
        userList.twentyFourHoursUsers.size
    ),
    description = theme.stringResource(R.string.twenty_four_hours_users_header_description),
    modifier = Modifier.padding(bottom = 8.dp)
)
