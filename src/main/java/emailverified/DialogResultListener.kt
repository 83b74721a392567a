package emailverified

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Runs [onResult] when a dialog reports its result, whatever the result holds.
 */
class DialogResultListener(private val onResult: () -> Unit) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        onResult()
    }
}
