/*
 * Lays out the body of a modal bottom sheet as a full-width column with three parts: a 64 dp
 * header bar, then the caller's content, then a 32 dp empty strip in the primary background. The
 * header bar is a ConstraintLayout whose contents come from SheetHeaderContent. That header
 * receives the same coroutine scope, sheet state and dismiss callback, so its close button can
 * hide the sheet and then call onDismissRequest.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.panel.ui.AppTheme
import app.panel.ui.SheetHeaderShape
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class ModalSheetBody(
    private val theme: AppTheme,
    private val content: @Composable () -> Unit,
    private val iconResId: Int?,
    private val testTagPrefix: String,
    private val titleRes: Int,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismissRequest: () -> Unit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .clip(SheetHeaderShape)
                    .background(theme.colors.background.secondary)
            ) {
                SheetHeaderContent(
                    scope = this,
                    iconResId = iconResId,
                    testTagPrefix = testTagPrefix,
                    theme = theme,
                    titleResId = titleRes,
                    coroutineScope = coroutineScope,
                    sheetState = sheetState,
                    onClose = onDismissRequest,
                ).invoke()
            }
            // The caller's content sits between the header and the bottom strip and gets no extra
            // modifier from here.
            content()
            // Empty strip below the sheet content
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(theme.colors.background.primary)
            ) { }
        }
    }
}
