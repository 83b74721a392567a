@file:JvmName("ArmDialogKt")

package com.selvozo.legacy.ui.arming

import androidx.fragment.app.FragmentManager

/* DialogFragment does not provide a "safe" show method that prevents crash when attempting to
 * show a dialog after onSaveInstanceState call so we implement our own here.
 */
fun ArmDialog.showSafely(fragmentManager: FragmentManager, tag: String? = null) {
    // Once state is saved, nothing is shown and no error is raised.
    if (!fragmentManager.isStateSaved) {
        show(fragmentManager, tag)
    }
}
