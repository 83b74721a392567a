/*
 * Opens the terms dialog through navigation and hands its result to a callback.
 */
@file:JvmName("TermsDialogKt")

package com.selvozo.crow.dialog.terms

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavDirections
import com.selvozo.extensions.navigateSafely
import app.terms.TermsResultListener

fun Fragment.showTermsDialog(
    action: NavDirections,
    onResult: (TermsResult) -> Unit
) {
    // Registered before navigating so the result is not missed, and the key must match the one
    // TermsDialog sets.
    setFragmentResultListener(
        requestKey = "terms-dialog-key",
        { key, bundle -> TermsResultListener(onResult, this).invoke(key, bundle) }
    )
    findNavController().navigateSafely(action)
}
