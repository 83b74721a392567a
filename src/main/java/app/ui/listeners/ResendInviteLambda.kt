/*
 * Asks the activity's resend use case to send a new invite to one app user. On success it shows a
 * localized toast. On failure it restores the form's delete and resend buttons, hides the loader
 * and hands the API error to the activity.
 */
package app.ui.listeners

import app.ui.binding.SignupFormBinding
import com.selvozo.domain.panel.model.AppUserModel
import com.selvozo.tc.R
import com.selvozo.tc.ui.settings.users.UserDetailsActivity
import app.media.showToast
import app.settings3.resendUserInvite
import com.selvozo.models.error.ApiError
import result.Result
import app.settings.temperature.SectorUtils

internal class ResendInviteLambda(
    private val activity: UserDetailsActivity,
    private val model: AppUserModel,
    private val binding: SignupFormBinding,
) {

    /**
     * Suspends until the resend call returns; the success branch leaves the buttons and loader as
     * they are.
     */
    suspend operator fun invoke() {
        // The cast types the result as Result<ApiError, Unit>, so the failure branch can pass
        // result.error straight to showApiError.
        val result = activity.resendUseCase.resendUserInvite(model.appUserId) as Result<ApiError, Unit>
        when (result) {
            is Result.Success -> showToast(activity, R.string.invite_resend_success, activity.translationService)

            is Result.Failure -> {
                // Restore the action buttons and hide the loader before showing the error
                SectorUtils.setVisible(binding.deleteButton)
                SectorUtils.setVisible(binding.resendInviteButton)
                SectorUtils.setGone(binding.saveUserLoader)
                activity.showApiError(result.error)
            }
        }
    }
}
