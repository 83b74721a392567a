package app.twentyfourhours.ui

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.navigation.fragment.findNavController
import app.panel.ui.AppTheme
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
        // showMessage receives this bound function rather than an already translated string.
        val translate: (Int) -> String = fragment.translationService::translate
        TwentyFourHoursScreens.ListScreen(
            usersData = fragment.viewModel.twentyFourHoursUsersState,
            onBackClick = { fragment.panelController.toolbarController.navigateUp() },
            onAddUserClick = {
                fragment.panelController.navigationController.showMessage(
                    translate,
                    R.string.toast_24h_user_maxed_out
                )
            },
            onItemClick = { user ->
                fragment.findNavController().navigate(NavigateTo24hUserDetail(user))
            },
            refreshPermanentUser = {
                fragment.viewModel.update24HoursUsers()
            },
            consumeMsg = {
                fragment.viewModel.consume24HoursMessages()
            }
        )
    }
}
