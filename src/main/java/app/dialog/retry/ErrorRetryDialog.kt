package app.dialog.retry

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.selvozo.R

/**
 * Tells the user the connection failed and offers one way on, a retry; the dialog can't be
 * dismissed any other way.
 */
fun FragmentActivity.showErrorLceAndRetryDialogAccordingPanelType(retry: () -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(R.string.no_connection_title)
        .setMessage(R.string.no_connection_description)
        .setCancelable(false)
        .setPositiveButton(R.string.retry) { _, _ -> retry() }
        .show()
}
