package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.panel.ui.AppTheme
import app.permanent.ui.PermanentUserItemContent
import app.permanent.ui.PermanentUserListHeader
import com.selvozo.ui.people.permanent.list.model.PermanentUserListUiModel

/**
 * Content of the permanent user list: the header, one item per permanent user (a click reports
 * its index to [onSelect]), then the list's bottom spacer.
 */
class PermanentUserListLambda(
    private val model: PermanentUserListUiModel,
    private val strings: AppTheme,
    private val onSelect: (Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { PermanentUserListHeader(strings, model) }
        // Count and item content read the same list, so each index names the same user.
        val permanentUsers = model.permanentUsers
        scope.items(permanentUsers.size) { index -> PermanentUserItemContent(permanentUsers, onSelect, index) }
        scope.item(content = people.permanent.ui.PermanentUserComposables.spacerSlot)
    }
}
