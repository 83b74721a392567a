/*
 * Draws the four count cards of the TC people home in one column. Each card takes its title from a
 * string resource through the given theme, shows one count from the model and calls its own click
 * lambda. Each card also carries a test tag, so tests can find it.
 */
package app.fenlaro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.crow.R
import com.selvozo.ui.people.home.model.tc.FenlaRoTcUiModel

/**
 * The four cards of the TC people home: permanent users, 24-hour users, app users and contacts,
 * each with its count from the model and its own click.
 */
@Composable
internal fun FenlaRoTcCards(
    jupiterContext: AppTheme,
    model: FenlaRoTcUiModel,
    openPermanentUser: () -> Unit,
    open24HoursUsers: () -> Unit,
    openAppUsers: () -> Unit,
    openContacts: () -> Unit,
) {
    // Only bottom padding is set on the column; each card sets its own top spacing.
    Column(modifier = Modifier.padding(bottom = 16.dp)) {
        // The first card gets 24 dp of top padding and the rest get 16 dp; every card passes an
        // empty detail text.
        StatCard(
            title = jupiterContext.stringResource(R.string.permanent_user_list_page_title),
            value = model.permanentUserCount.toString(),
            detail = "",
            onClick = openPermanentUser,
            modifier = Modifier.padding(top = 24.dp).testTag("People.Screen.Permanent"),
        )
        // Counts are shown through toString, so a count of 0 shows as "0" and not as a blank.
        StatCard(
            title = jupiterContext.stringResource(R.string.twenty_four_hours_screen_header_title),
            value = model.twentyFourHourCount.toString(),
            detail = "",
            onClick = open24HoursUsers,
            modifier = Modifier.padding(top = 16.dp).testTag("People.Screen.TwentyFourHours"),
        )
        StatCard(
            title = jupiterContext.stringResource(R.string.people_app_user_list_title),
            value = model.appUsersCount.toString(),
            detail = "",
            onClick = openAppUsers,
            modifier = Modifier.padding(top = 16.dp).testTag("People.Screen.AppUsers"),
        )
        // The last card ends the column; the space below it comes from the column's 16 dp bottom
        // padding.
        StatCard(
            title = jupiterContext.stringResource(R.string.contact_persons),
            value = model.contactsCount.toString(),
            detail = "",
            onClick = openContacts,
            modifier = Modifier.padding(top = 16.dp).testTag("People.Screen.Contact"),
        )
    }
}
