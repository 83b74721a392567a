package app.dialog.startconnection

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Shows [OfflineDialogFragment] every time the activity reaches the resumed state.
 * Invokes [retry] when the dialog reports a retry result.
 * Invokes [signOut] when the dialog reports a sign out result.
 */
fun FragmentActivity.launchCredentialRecuperableErrorDialogForResult(retry: () -> Unit, signOut: () -> Unit) {
    // The block restarts each time the activity enters RESUMED and is cancelled when it leaves, so
    // a new dialog is shown on every resume.
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // A fresh instance per pass, so the listeners below dismiss the dialog shown in this
            // same pass.
            val dialog = OfflineDialogFragment()
            // Setting a listener again for the same key replaces the earlier one, so repeated
            // resumes do not stack callbacks.
            supportFragmentManager.setFragmentResultListener(
                "START_ERROR_DIALOG_RETRY",
                this@launchCredentialRecuperableErrorDialogForResult
            ) { _, _ ->
                retry.invoke()
                dialog.dismiss()

            }
            supportFragmentManager.setFragmentResultListener(
                "START_ERROR_DIALOG_SIGN_OUT",
                this@launchCredentialRecuperableErrorDialogForResult
            ) { _, _ ->
                signOut.invoke()
                dialog.dismiss()
            }
            dialog.show(supportFragmentManager, OfflineDialogFragment::class.java.name)
        }
    }
}
