package com.selvozo.crow.dialog.terms

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.media.registerDialog
import app.navigation.TermsDialogDirections
import app.terms.TermsResultListener

fun Fragment.showTermsDialog(
    action: TermsDialogDirections.ActionShowTermsDialog,
    onResult: (TermsResult) -> Unit
) {
    // Register before navigating so a result sent on "terms-dialog-key" is not missed.
    setFragmentResultListener(
        requestKey = "terms-dialog-key",
        TermsResultListener(onResult, this)
    )
    findNavController().registerDialog(
        action = action
    )
}
