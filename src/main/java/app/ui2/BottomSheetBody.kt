/*
 * Stacks a bottom sheet's optional header above the caller's content in one column. The column's
 * test tag is built from tag. This composable uses scope, sheetState and onClose only by passing
 * them to the header.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.panel.ui.AppTheme
import kotlinx.coroutines.CoroutineScope

/**
 * Body of [BottomSheetContent]: the sheet header (title and close button, when a title is given),
 * then the caller's content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BottomSheetBody(
    tag: String,
    titleRes: Int?,
    scope: CoroutineScope,
    sheetState: SheetState,
    onClose: () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(Modifier.testTag("$tag.Bottom.Sheet.Body")) {
        // A null titleRes drops the whole 64.dp header, so content starts at the top of the
        // column.
        if (titleRes != null) {
            ConstraintLayout(Modifier.fillMaxWidth().height(64.dp).padding(top = 16.dp)) {
                // SheetHeaderContent is built with this ConstraintLayout scope and then invoked at
                // once to emit the header inside it.
                SheetHeaderContent(this, null, tag, AppTheme, titleRes, scope, sheetState, onClose)()
            }
        }
        content()
    }
}
