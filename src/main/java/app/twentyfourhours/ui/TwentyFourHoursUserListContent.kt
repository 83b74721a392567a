/*
 * Builds the list screen for a TwentyFourHoursUserListFragment as an AppTheme extension, reading
 * state from the fragment's view model and turning each screen callback into a fragment or
 * view-model call.
 */
package app.twentyfourhours.ui

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.panel.ui.AppTheme
import smartplug.ui.SmartPlugFragmentActions
import app.people.home.FragmentActionHandler
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment

/**
 * Root content of [TwentyFourHoursUserListFragment], rendered inside the Jupiter theme.
 */
class TwentyFourHoursUserListContent(
    private val fragment: TwentyFourHoursUserListFragment
) {

    @Composable
    operator fun AppTheme.invoke() {
        // Bound reference to the fragment's translationService, passed to the panel check that
        // runs before a user is added.
        val translate: (Int) -> String = fragment.translationService::translate
        // Each lambda calls getViewModel() when it runs; an item click builds a
        // FragmentActionHandler from 5 and the fragment and calls it with the clicked index.
        TwentyFourHoursScreens.ListScreen(
            usersData = fragment.getViewModel().getTwentyFourHoursUsersState(),
            onBackClick = { fragment.findNavController().navigateUp() },
            onAddUserClick = {
                SmartPlugFragmentActions.verifyPanelBeforeAction(fragment, translate)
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
