package app.password

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Receives the password dialog's result: Success passes the password to onPassword, Cancelled
 * calls onCancel. Either way the dialog is dismissed.
 */
class PasswordResultListener(
    private val onPassword: (String) -> Unit,
    private val onCancel: () -> Unit,
    private val dialog: PasswordDialogFragment,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (val value = result.getParcelable<PasswordDialogResult>("password-dialog-result")) {
            is PasswordDialogResult.Success -> onPassword(value.password)
            PasswordDialogResult.Cancelled, null -> onCancel()
        }
        dialog.dismiss()
    }
}
