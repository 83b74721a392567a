package app.account.ui

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.media.showToast
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.ui.binding.BaseLoaderButtonBinding
import com.selvozo.tc.R
import com.selvozo.tc.ui.account.ChangePasswordActivity
import kotlinx.coroutines.launch
import result.Result

/**
 * Runs when the change-password save is clicked. It launches the change-password use case in the
 * activity's lifecycle scope. On success it shows a long toast with the login's username; on
 * failure it shows an error toast. In both cases it then swaps the loader back to the button.
 */
internal suspend fun ChangePasswordActivity.saveClick(binding: BaseLoaderButtonBinding) {
    lifecycleScope.launch {
        // The state stays at or above CREATED until the activity is destroyed, so this block runs
        // once and is cancelled on destroy.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            when (val result = changePasswordUseCase()) {
                is Result.Success -> {
                    Toast.makeText(this@saveClick, translationService.getFormattedString(R.string.changePasswordEmailMessage, login.username), Toast.LENGTH_LONG).show()
                }

                is Result.Failure -> {
                    showToast(this@saveClick, R.string.couldNotChangePasswordAtTheMomentErrorMessage, translationService)
                }
            }
            // This runs after both branches, so the button always comes back unless the work is
            // cancelled.
            binding.changePasswordLoader.setGone()
            binding.changePassword.setVisible()
        }
    }
}
