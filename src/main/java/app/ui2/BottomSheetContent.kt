/*
 * Shows a modal bottom sheet with rounded top corners, square bottom corners, a half-transparent
 * themed scrim and the default drag handle, and renders its body through BottomSheetBody.
 * Dismissing the sheet and the body's close action both call the same onClick. The test tag is the
 * title plus ".Bottom.Sheet", so "Wifi" becomes "Wifi.Bottom.Sheet".
 */
package app.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

@Composable
internal fun BottomSheetContent(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit,
    sheetState: SheetState,
    content: @Composable () -> Unit,
    titleRes: Int?
) {
    // Remembered across recompositions and handed to BottomSheetBody together with sheetState.
    val scope = rememberCoroutineScope()
    val colors = AppTheme.colors

    ModalBottomSheet(
        onDismissRequest = { onClick() },
        modifier = modifier.testTag(title + ".Bottom.Sheet"),
        sheetState = sheetState,
        shape = RoundedCornerShape(14.dp, 14.dp, 0.dp, 0.dp),
        containerColor = colors.surface.primary,
        scrimColor = colors.palette.secondary.copy(alpha = 0.5f),
        dragHandle = { BottomSheetDefaults.DragHandle() },
        content = {
            BottomSheetBody(
                tag = title,
                titleRes = titleRes,
                scope = scope,
                sheetState = sheetState,
                onClose = onClick,
                content = content
            )
        }
    )
}
