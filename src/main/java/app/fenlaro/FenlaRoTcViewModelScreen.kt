package app.fenlaro

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.selvozo.crow.R
import people.viewmodel.tc.PeopleTcViewModel

/**
 * View-model form of the TC people home: reads the home state (a snapshot state, so the screen
 * recomposes when it changes) and routes each card and the back bar through the nav graph.
 */
@Composable
fun FenlaRoTcScreen(viewModel: PeopleTcViewModel) {
    val view = LocalView.current
    FenlaRoTCScreen(
        data = viewModel.getHomeState(),
        openPermanentUser = { view.findNavController().navigate(R.id.action_fenlaRo_to_people) },
        open24HoursUsers = { view.findNavController().navigate(R.id.action_fenlaRo_to_hiddenPeople) },
        openAppUsers = { view.findNavController().navigate(R.id.navigateToAppUsersFragment) },
        // The TC contact list opens outside SAS mode.
        openContacts = {
            view.findNavController().navigate(R.id.action_fenlaRo_to_contacts, bundleOf("isSasMode" to false))
        },
        onBackClick = { view.findNavController().navigateUp() },
    )
}
