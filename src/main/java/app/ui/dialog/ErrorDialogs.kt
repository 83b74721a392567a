package app.ui.dialog

import android.content.Context
import app.media.ErrorMessages
import app.media.panelErrorMessageId
import com.selvozo.models.error.PanelError
import localization.StringProvider

object ErrorDialogs {
    /**
     * Maps the error to its message id (an ApiError through the shared API mapping) and shows it
     * in an error dialog.
     */
    fun show(
        context: Context,
        error: PanelError,
        translations: StringProvider,
    ) {
        ErrorMessages.show(context, panelErrorMessageId(error), translations)
    }
}
