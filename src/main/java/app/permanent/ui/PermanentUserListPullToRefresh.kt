package app.permanent.ui

import app.panel.ui.AppTheme
import app.ui2.BackScreenWithText
import app.ui2.ContentSurface
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
        // The back action is wired to onRefresh, not to navigation.
        BackScreenWithText(
            screenTitle = strings.getString(permanentUsersDescriptions),
            back = onRefresh,
            next =
                if (model.canAddUsers) {
                    strings.getString(offlineNetworkOut)
                } else {
                    null
                },
            enableScreen = true,
            backText = null,
            addMessage = onAdd,
        )
        ContentSurface(content = {
            PermanentUserListScaffold(strings, model, onSelect)
        })
    }
}
