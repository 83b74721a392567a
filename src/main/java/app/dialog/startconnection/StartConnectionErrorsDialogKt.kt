package app.dialog.startconnection

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Shows [OfflineDialogFragment] every time the activity reaches the resumed state, unless it is already shown.
 * Invokes [retry] when the dialog reports a retry result.
 * Invokes [signOut] when the dialog reports a sign out result.
 */
fun FragmentActivity.launchCredentialRecuperableErrorDialogForResult(retry: () -> Unit, signOut: () -> Unit) {
    // The block restarts each time the activity enters RESUMED and is cancelled when it leaves, so
    // the dialog is shown on every resume unless one is already showing.
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The instance already shown, or a fresh one, so the listeners below dismiss the
            // dialog that is on screen.
            val existing = supportFragmentManager.findFragmentByTag(OfflineDialogFragment::class.java.name) as? OfflineDialogFragment
            val dialog = existing ?: OfflineDialogFragment()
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
            if (existing == null) dialog.show(supportFragmentManager, OfflineDialogFragment::class.java.name)
        }
    }
}
