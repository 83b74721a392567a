package com.selvozo.crow.dialog.dalsatro

/** One-off events of the video consent dialog. */
sealed interface DalsaTroEvent {
    /** Shows the string resource [message] in the dialog's snackbar. */
    data class ShowError(val message: Int) : DalsaTroEvent

    /** Closes the dialog, handing [result] to the caller. */
    data class Close(val result: DalsaTroResult) : DalsaTroEvent
}
