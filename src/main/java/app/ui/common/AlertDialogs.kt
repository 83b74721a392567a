/*
 * Builds and at once shows info-icon AlertDialogs with translated titles, messages and OK/Cancel
 * buttons. Callers pass lambdas that run when a button is tapped. showInfoDialog takes its text
 * from a StringProvider, and the other two take theirs from BaseActivity.getTranslatedString.
 */
package app.ui.common

import com.selvozo.R
import android.app.AlertDialog
import android.content.Context
import app.consent2.BaseActivity
import localization.StringProvider

object AlertDialogs {
    /**
     * Only OK runs onConfirm. Cancel has no listener, so it just closes the dialog and the caller
     * is not told.
     */
    fun showInfoDialog(
        context: Context,
        stringProvider: StringProvider,
        onConfirm: () -> Unit
    ) {
        val title = stringProvider.getStringById(R.string.hard_lock)
        val message = stringProvider.getStringById(R.string.admin_lock)
        val confirm = stringProvider.getStringById(android.R.string.ok)
        val cancel = stringProvider.getStringById(android.R.string.cancel)

        AlertDialog.Builder(context)
            .setIcon(android.R.drawable.ic_dialog_info)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(confirm) { _, _ -> onConfirm() }
            .setNegativeButton(cancel, null)
            .show()

    }

    /**
     * Unlike showInfoDialog, Cancel also reports back, through onCancel. Closing the dialog
     * without tapping a button runs neither callback, because AlertDialog calls button listeners
     * only on a tap.
     */
    fun showConfirmDialog(activity: BaseActivity, onConfirm: () -> Unit, onCancel: () -> Unit) {
        val title: String = activity.getTranslatedString(R.string.un_sync)
        val message = activity.getTranslatedString(R.string.un_tag_description_android)
        val confirm = activity.getTranslatedString(android.R.string.ok)
        val cancel = activity.getTranslatedString(android.R.string.cancel)

        AlertDialog.Builder(activity)
            .setIcon(android.R.drawable.ic_dialog_info)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(confirm) { _, _ -> onConfirm() }
            .setNegativeButton(cancel) { _, _ -> onCancel() }
            .show()
    }

    /**
     * The setup wizard's offer on the TC home, written from its caller (the panel observer's wizard popup):
     * yes runs onYes, no runs onNo, with the wizard's title and text, as the older Dialogs.wizard shows them.
     */
    fun showWizardPopup(activity: BaseActivity, onYes: () -> Unit, onNo: () -> Unit) {
        // The same pattern as showConfirmDialog, but with each string looked up inline.
        AlertDialog.Builder(activity)
            .setIcon(android.R.drawable.ic_dialog_info)
            .setTitle(activity.getTranslatedString(R.string.run_wizard_setting_menu))
            .setMessage(activity.getTranslatedString(R.string.onboarding_wizard_popup_txt))
            .setPositiveButton(activity.getTranslatedString(android.R.string.ok)) { _, _ -> onYes() }
            .setNegativeButton(activity.getTranslatedString(android.R.string.cancel)) { _, _ -> onNo() }
            .show()
    }
}
