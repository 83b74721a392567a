/*
 * Composable entry point that wraps BottomSheetContent in JupiterContext and forwards its
 * arguments to it unchanged, except that the dismiss callback is passed as BottomSheetContent's
 * onClick.
 */
package app.ui2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext

@Composable
fun showBottomSheet(
    title: String?,
    sheetState: SheetState,
    flags: Int,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Int? = null,
    content: @Composable () -> Unit
) {
    JupiterContext {
        BottomSheetContent(
            modifier = modifier,
            title = title,
            onClick = onDismissRequest,
            sheetState = sheetState,
            content = content,
            containerColor = containerColor,
            flags = flags
        )
    }
}
