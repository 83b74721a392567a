package app.zalvivio

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Hands the result that ZalviVioDialogFragment posts under "arming-code-dialog-result" to
 * [onResult]; a bundle without one counts as Failure.
 */
class ZalviVioResultListener(private val onResult: ((result: ZalviVioResult) -> Unit)?) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        onResult?.invoke(result.getParcelable("arming-code-dialog-result") ?: ZalviVioResult.Failure)
    }
}
