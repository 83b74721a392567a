package app.ui2

import androidx.compose.material3.SheetState

class DismissOnError(
    val state: SheetState,
    val onDismiss: () -> Unit,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // The cause is ignored. onDismiss runs only when the sheet is no longer visible.
        if (!state.isVisible) onDismiss()
    }
}
