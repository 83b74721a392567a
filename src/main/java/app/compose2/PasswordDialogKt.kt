/*
 * Adds Fragment extensions that prompt for a password and pass it to a callback, either through a
 * password dialog fragment or through the SMS code dialog.
 */
@file:JvmName("PasswordDialogKt")

package app.compose2

import androidx.fragment.app.Fragment
import app.password.PasswordDialogFragment
import app.password.PasswordResultListener
import smscode.showSmsCodeDialog

fun Fragment.showPasswordDialog(onPassword: (String) -> Unit) {
    val onCancel: () -> Unit = {}
    // Only one password dialog is shown at a time
    if (childFragmentManager.findFragmentByTag("password-dialog") == null) {
        val dialog = PasswordDialogFragment()
        // The listener is registered before show() and tied to viewLifecycleOwner, so call this
        // only while the fragment's view exists; the listener is removed when the view is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
            "password-dialog-key",
            viewLifecycleOwner,
            PasswordResultListener(onPassword, onCancel, dialog)
        )
        dialog.show(childFragmentManager, "password-dialog")
    }
}

fun Fragment.showPasswordPicker(onPassword: (String) -> Unit) {
    showSmsCodeDialog(onPassword, {}, {})
}
