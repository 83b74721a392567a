/*
 * Stacks a titled bar above the user list. The bar's back action runs onRefresh, and its action
 * runs onAdd. Below the bar, the list is drawn by PermanentUserListScaffold inside a
 * ContentSurface. Taps on list items go to onSelect.
 */
package app.permanent.ui

import app.panel.ui.AppTheme
import app.ui2.BackScreenWithText
import app.ui2.ContentSurface
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvozo.R
import com.selvozo.ui.people.permanent.list.model.PermanentUserListUiModel

@Composable
fun BoxScope.PermanentUserListPullToRefresh(
    strings: AppTheme,
    onRefresh: () -> Unit,
    model: PermanentUserListUiModel,
    onAdd: () -> Unit,
    onSelect: (Int) -> Unit,
) {
    Column(modifier = Modifier) {
        BackScreenWithText(
            title = strings.getString(R.string.permanent_user_list_page_title),
            onBackClick = onRefresh,
            text =
                if (model.canAddUsers) {
                    strings.getString(R.string.add_user)
                } else {
                    null
                },
            enabled = true,
            onActionClick = onAdd,
        )
        // The same model and onSelect flow down unchanged through the scaffold to the lazy column.
        ContentSurface(content = {
            PermanentUserListScaffold(strings, model, onSelect)
        })
    }
}
