package app.ui2

import androidx.compose.material3.K2_2

class DismissOnError(
    val state: K2_2,
    val onDismiss: () -> Unit,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // The cause is ignored. onDismiss runs only when state.c() is false.
        if (!state.c()) onDismiss()
    }
}
