package people.viewmodel.tc

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * The people overview on a TC panel, via AppGraph: PeopleTcViewModel, which FenlaRoTcFragment (the
 * destination of crow_home_graph's action_to_people_tc) takes from the activity's view-model factory,
 * built by the app's view-model component on anna's TC panel 20001, loads its four lists from the
 * stand-in: the app users list shows Anna and the overview counts her under the property's name.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PeopleTcViewModelTest {
    @Test
    fun theOverviewListsThePanelsPeople() {
        val people = AppGraph.signedIn(panelId = "20001").viewModel(PeopleTcViewModel::class.java)

        people.load()

        AppGraph.idleUntil { people.getHomeState().appUsersCount == 1 }
        assertEquals(listOf("Anna Berg"), people.getAppUsersState().appUsers.map { "${it.userName.firstName} ${it.userName.lastName}" })
        assertEquals("Hytta", people.getHomeState().propertyName)
        assertEquals(0, people.getHomeState().permanentUserCount)
    }
}
