/*
 * Shows the list header, where the title is a formatted string filled with the user count and a
 * second string resource is passed as its description.
 */
package app.permanent.ui

import app.panel.ui.AppTheme
import app.ui2.showHeader
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.R
import com.selvozo.ui.people.permanent.list.model.PermanentUserListUiModel

@Composable
fun LazyItemScope.PermanentUserListHeader(
    strings: AppTheme,
    model: PermanentUserListUiModel,
) {
    showHeader(
        strings.getFormattedString(R.string.permanent_users_list_fragment_03d0, model.permanentUsers.size),
        Modifier.padding(
            bottom = 8.dp,
        ),
        description = strings.getString(R.string.permanent_users_list_fragment_01cc),
    )
}
