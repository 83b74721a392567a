/*
 * Builds and immediately shows platform AlertDialogs for confirmations, notices and errors, and
 * passes every visible string through translation first. Each function keeps no state. The caller
 * supplies the context and callbacks, one builder chain creates and shows the dialog, and the
 * function returns at once. Button presses come back later through the listeners. A button given a
 * null listener just closes the dialog. The nested UserDetails group holds four titled error
 * alerts that differ only in their strings.
 */
package com.selvozo.ui.controls

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.selvozo.R
import com.selvozo.models.Result
import com.selvozo.services.TranslationService
import app.consent2.BaseActivity
import com.selvozo.util.getErrorMessageId

object Dialogs {

    /**
     * Only the OK button runs the callback. Cancel, and any other way of closing the dialog, does
     * nothing further.
     */
    fun confirmLogout(
        context: Context,
        translationService: TranslationService,
        positiveButtonClickListener: () -> Unit
    ) {
        val title = translationService.translate(R.string.logout)
        val message = translationService.translate(R.string.confirm_logout)
        val buttonOk = translationService.translate(android.R.string.ok)
        val buttonCancel = translationService.translate(android.R.string.cancel)

        AlertDialog.Builder(context)
            .setIcon(android.R.drawable.ic_dialog_info)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonOk) { _, _ ->
                positiveButtonClickListener()
            }
            .setNegativeButton(buttonCancel, null)
            .show()
    }

    /**
     * Takes a BaseActivity rather than a plain Context because it translates through the
     * activity's own translate method and needs no TranslationService. Each button calls its own
     * callback. Closing the dialog without pressing a button calls neither.
     */
    fun wizard(
        context: BaseActivity,
        positiveButtonCallback: () -> Unit,
        negativeButtonCallback: () -> Unit
    ) {
        val title = context.translate(R.string.run_wizard_setting_menu)
        val message = context.translate(R.string.onboarding_wizard_popup_txt)
        val yes = context.translate(android.R.string.ok)
        val no = context.translate(android.R.string.cancel)

        AlertDialog.Builder(context)
            .setIcon(android.R.drawable.ic_dialog_info)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(yes) {_, _ ->
                positiveButtonCallback()
            }
            .setNegativeButton(no) { _, _ ->
                negativeButtonCallback()
            }
            .show()
    }

    /**
     * The caller's listener is attached directly to OK, so it receives the dialog and the positive
     * button identifier.
     */
    fun confirmDiscard(
        context: Context,
        translationService: TranslationService,
        discard: DialogInterface.OnClickListener
    ) {
        val message = translationService.translate(R.string.discard_unsaved_changes)
        val buttonOk = translationService.translate(android.R.string.ok)
        val buttonCancel = translationService.translate(android.R.string.cancel)

        AlertDialog.Builder(context)
            .setIcon(android.R.drawable.stat_sys_warning)
            .setMessage(message)
            .setPositiveButton(buttonOk, discard)
            .setNegativeButton(buttonCancel, null)
            .show()
    }

    /**
     * Built like confirmDiscard but with a delete warning. The deletion itself is left to the
     * listener passed in.
     */
    fun confirmDeleteUser(
        context: Context,
        translationService: TranslationService,
        delete: DialogInterface.OnClickListener
    ) {
        val message = translationService.translate(R.string.confirm_user_delete)
        val buttonOk = translationService.translate(android.R.string.ok)
        val buttonCancel = translationService.translate(android.R.string.cancel)

        AlertDialog.Builder(context)
            .setIcon(android.R.drawable.stat_sys_warning)
            .setMessage(message)
            .setPositiveButton(buttonOk, delete)
            .setNegativeButton(buttonCancel, null)
            .show()
    }

    /**
     * A notice with a single neutral OK button that only closes the dialog.
     */
    fun photoTotalArmed(context: Context, translationService: TranslationService) {
        val message = translationService.translate(R.string.photo_only_when_fully_armed)
        val buttonOk = translationService.translate(android.R.string.ok)

        AlertDialog.Builder(context)
            .setMessage(message)
            .setIcon(android.R.drawable.ic_dialog_info)
            .setNeutralButton(buttonOk, null)
            .show()
    }

    /**
     * The Result supplies a string id through getErrorMessageId, and that id is then translated.
     * The listener runs only when OK is pressed.
     */
    fun error(
        context: Context,
        result: Result,
        translationService: TranslationService,
        dismissedListener: DialogInterface.OnClickListener
    ) {
        val message = translationService.translate(result.getErrorMessageId(context))
        val buttonOk = translationService.translate(android.R.string.ok)

        AlertDialog.Builder(context)
            .setMessage(message)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setNeutralButton(buttonOk, dismissedListener)
            .show()
    }

    /**
     * Unlike error, the message id comes straight from the caller and the OK button has no
     * listener.
     */
    fun validationError(
        context: Context,
        translationService: TranslationService,
        stringResId: Int
    ) {
        val message = translationService.translate(stringResId)
        val buttonOk = translationService.translate(android.R.string.ok)

        AlertDialog.Builder(context)
            .setMessage(message)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setNeutralButton(buttonOk, null)
            .show()
    }

    /**
     * Each alert labels its only button with the alert_dialog_neutral string rather than the
     * platform OK. None of them reports the press back to the caller.
     */
    object UserDetails {
        fun showErrorAddingUser(context: Context, translationService: TranslationService) {
            val title = translationService.translate(R.string.user_details_error_adding_title)
            val message = translationService.translate(R.string.user_details_error_adding_message)
            val neutral = translationService.translate(R.string.alert_dialog_neutral)

            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setNeutralButton(neutral, null)
                .show()
        }

        /**
         * Built like showErrorAddingUser, with the inviting title and message.
         */
        fun showErrorInvitingUser(context: Context, translationService: TranslationService) {
            val title = translationService.translate(R.string.user_details_error_inviting_title)
            val message = translationService.translate(R.string.user_details_error_inviting_message)
            val neutral = translationService.translate(R.string.alert_dialog_neutral)

            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setNeutralButton(neutral, null)
                .show()
        }

        /**
         * Built like showErrorAddingUser, with the resending title and message.
         */
        fun showErrorResendingInvite(context: Context, translationService: TranslationService) {
            val title = translationService.translate(R.string.user_details_error_resending_title)
            val message = translationService.translate(R.string.user_details_error_resending_message)
            val neutral = translationService.translate(R.string.alert_dialog_neutral)

            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setNeutralButton(neutral, null)
                .show()
        }

        /**
         * Built like showErrorAddingUser, with the deleting title and message.
         */
        fun showErrorDeletingUser(context: Context, translationService: TranslationService) {
            val title = translationService.translate(R.string.user_details_error_deleting_title)
            val message = translationService.translate(R.string.user_details_error_deleting_message)
            val neutral = translationService.translate(R.string.alert_dialog_neutral)

            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setNeutralButton(neutral, null)
                .show()
        }
    }
}
