package app.media

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.StringRes
import com.selvozo.R
import localization.StringProvider

object ErrorMessages {
    /**
     * Shows the translated message in an error dialog whose OK button only dismisses it.
     */
    fun show(
        context: Context,
        @StringRes messageId: Int,
        translations: StringProvider,
    ) {
        AlertDialog.Builder(context)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(translations.getStringById(R.string.error))
            .setMessage(translations.getStringById(messageId))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
