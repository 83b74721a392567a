package app.twentyfourhours.ui

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.navigation.fragment.findNavController
import app.panel.ui.AppTheme
import app.media.showToast
import app.people.home.FragmentActionHandler
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment

/**
 * Root content of [TwentyFourHoursUserListFragment], rendered inside the Jupiter theme.
 */
class TwentyFourHoursUserListContent(
    private val fragment: TwentyFourHoursUserListFragment
) {

    /**
     * As an extension on AppTheme, this runs only with an AppTheme receiver.
     */
    @Composable
    operator fun AppTheme.invoke() {
        TwentyFourHoursScreens.ListScreen(
            usersData = fragment.getViewModel().getTwentyFourHoursUsersState(),
            onBackClick = { fragment.findNavController().navigateUp() },
            onAddUserClick = {
                showToast(
                    fragment.requireContext(),
                    R.string.toast_24h_user_maxed_out,
                    fragment.translationService
                )
            },
            onItemClick = { index ->
                FragmentActionHandler(5, fragment)(index)
            },
            refreshPermanentUser = {
                fragment.getViewModel().update24HoursUsers()
            },
            consumeMsg = {
                fragment.getViewModel().consume24HoursMessages()
            }
        )
    }
}
