/*
 * Listens for the dialog's result under a fixed key on the child fragment manager, tied to the
 * view lifecycle, then shows the dialog.
 */
@file:JvmName("SmsCodeDialogKt")

package smscode

import androidx.fragment.app.Fragment

public fun Fragment.showSmsCodeDialog(
    onResult: (String) -> Unit,
    onError: (SmsCodeResult.Failure) -> Unit = {},
    onCancelled: () -> Unit = {},
) {
    childFragmentManager.setFragmentResultListener(
        "sms-code-dialog-key",
        viewLifecycleOwner,
        SmsCodeResultListener(
            onError,
            onResult,
            onCancelled,
        ),
    )
    SmsCodeDialog().show(
        childFragmentManager,
        "SmsCodeDialog",
    )
}
