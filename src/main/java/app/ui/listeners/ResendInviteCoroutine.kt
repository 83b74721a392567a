package app.ui.listeners

import app.ui.binding.SignupFormBinding
import com.selvozo.domain.panel.model.AppUserModel
import com.selvozo.tc.ui.settings.users.UserDetailsActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body UserActionClickListener launches in the activity's scope to resend an invite;
 * the work itself is ResendInviteLambda.
 */
internal class ResendInviteCoroutine(
    private val activity: UserDetailsActivity,
    private val model: AppUserModel,
    private val binding: SignupFormBinding,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ResendInviteLambda(activity, model, binding)()
    }
}
