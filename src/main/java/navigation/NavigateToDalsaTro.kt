package navigation

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult
import com.selvozo.extensions.navigateSafely

/**
 * Opens the video consent dialog along [action] and passes its result to [onResult]. The dialog
 * answers under "video-consent-dialog-result" with the result at "video-consent-result".
 */
fun navigateToDalsaTro(fragment: Fragment, action: NavDirections, onResult: (DalsaTroResult) -> Unit) {
    // Registered before navigating, so the result is not missed.
    fragment.setFragmentResultListener("video-consent-dialog-result") { _, bundle ->
        val result = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("video-consent-result", DalsaTroResult::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("video-consent-result") as? DalsaTroResult
        }
        result?.let(onResult)
    }
    fragment.findNavController().navigateSafely(action)
}
