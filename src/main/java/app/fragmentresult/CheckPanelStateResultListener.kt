package app.fragmentresult

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.panelstate.CheckResult

/**
 * Receives the check-panel-state dialog's result: Success passes panelMatched to onResult,
 * Cancel (or no result) calls onCancel.
 */
class CheckPanelStateResultListener(
    private val onCancel: () -> Unit,
    private val onResult: (Boolean) -> Unit,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (val value = result.getParcelable<CheckResult>("check-panel-state-dialog-value")) {
            is CheckResult.Success -> onResult(value.panelMatched)
            CheckResult.Cancel, null -> onCancel()
        }
    }
}
