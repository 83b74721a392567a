package app.ui2

import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment

/**
 * The R8-merged FragmentCallback that FragmentEventHandler kind 3 (kept out) names, which the tree lacks, written from
 * that call with its kind 4 alone: the SMS code given on the 24-hour user list, a new user (index -1, at the name step,
 * with the panel's name and PIN lengths from the people overview) is posted to the list's 24-hour user events, which
 * the list opens as the user's sheet (UiEventHandler kind 1), as the TC permanent list's add does (CallbackDispatcher
 * kind 1). The sheet asks for the password and the SMS code again before it adds the user.
 */
class FragmentCallback(val kind: Int, val target: Any) : (String) -> Unit {
    override fun invoke(smsCode: String) {
        require(kind == 4) { "FragmentCallback kind $kind: only the 24-hour user list's kind is built" }
        val viewModel = (target as TwentyFourHoursUserListFragment).getViewModel()
        val home = viewModel.getHomeState()
        val user = TwentyFourHoursUserUiModel()
        viewModel.twentyFourHoursUserEvents.setValue(
            user.copy(
                userName = user.userName.copy(maxNameLength = home.maxNameLength),
                systemAccess = user.systemAccess.copy(codeLength = home.pinCodeLength)
            )
        )
    }
}
