/*
 * Wraps the lazy user list in a SheetContainer, whose content scope must be a BoxScope for
 * PermanentUserListContent2 to be called.
 */
package app.permanent.ui

import app.panel.ui.AppTheme
import app.ui2.SheetContainer
import androidx.compose.runtime.Composable
import com.selvozo.ui.people.permanent.list.model.PermanentUserListUiModel

@Composable
fun PermanentUserListScaffold(
    strings: AppTheme,
    model: PermanentUserListUiModel,
    onSelect: (Int) -> Unit,
) {
    SheetContainer {
        PermanentUserListContent2(strings, model, onSelect)
    }
}
