/*
 * Provides two composables that wrap their content in JupiterTheme, built from the current
 * LocalAppStrings value: ListScreen passes the list model and its callbacks to
 * UserListRootContent, and DetailScreen shows one user through TwentyFourHoursUserClickable.
 */
package app.twentyfourhours.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.JupiterTheme
import app.panel.ui.LocalAppStrings
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import com.selvozo.ui.people.twentyfourhoursusers.list.model.TwentyFourHoursUserListUiModel

/**
 * Compose screens for the twenty-four-hour users feature.
 */
object TwentyFourHoursScreens {

    /** The list of twenty-four-hour users. */
    @Composable
    fun ListScreen(
        usersData: TwentyFourHoursUserListUiModel,
        onBackClick: () -> Unit,
        onAddUserClick: () -> Unit,
        onItemClick: (Int) -> Unit,
        refreshPermanentUser: () -> Unit,
        consumeMsg: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // LocalAppStrings.current is read during composition, so the theme uses whatever strings
        // the enclosing composition provides.
        JupiterTheme(LocalAppStrings.current) {
            // The arguments are positional, with consumeMsg first and refreshPermanentUser third,
            // so they must follow UserListRootContent's parameter order, which differs from
            // ListScreen's own.
            UserListRootContent(
                consumeMsg,
                usersData,
                refreshPermanentUser,
                onBackClick,
                onAddUserClick,
                onItemClick
            )
        }
    }

    /** A single twenty-four-hour user; clicks are reported through [onBack]. */
    @Composable
    fun DetailScreen(
        model: TwentyFourHoursUserUiModel,
        onBack: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        JupiterTheme(LocalAppStrings.current) {
            TwentyFourHoursUserClickable(twentyFourHoursUser = model, clickThis = onBack)
        }
    }
}
