package app.ui.listeners

import app.settings.temperature.SectorUtils
import app.ui.binding.SignupFormBinding
import com.selvozo.domain.panel.model.AppUserModel
import com.selvozo.tc.ui.settings.users.UserDetailsActivity
import kotlinx.coroutines.CoroutineScope
import result.Result

/**
 * The coroutine body UserDetailsSaveClickListener launches once the delete is confirmed: revokes
 * the user's access and closes the screen; a failure restores the buttons and shows the error.
 */
internal class DeleteUserCoroutine(
    private val activity: UserDetailsActivity,
    private val model: AppUserModel,
    private val binding: SignupFormBinding,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = activity.revokeUseCase(model.appUserId)) {
            is Result.Success -> activity.finish()

            is Result.Failure -> {
                SectorUtils.setVisible(binding.deleteButton)
                SectorUtils.setVisible(binding.resendInviteButton)
                SectorUtils.setGone(binding.saveUserLoader)
                activity.showApiError(result.error)
            }
        }
    }
}
