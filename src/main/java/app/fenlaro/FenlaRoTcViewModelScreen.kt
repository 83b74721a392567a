package app.fenlaro

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import androidx.navigation.findNavController
import app.people.home.DeferredFragmentAction
import com.selvozo.ui.people.home.ui.tc.FenlaRoTcFragment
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
        // The TC contact list opens outside SAS mode, after the SMS code (DeferredFragmentAction kind 1).
        openContacts = { DeferredFragmentAction(1, view.findFragment<FenlaRoTcFragment>()).invoke() },
        onBackClick = { view.findNavController().navigateUp() },
    )
}
