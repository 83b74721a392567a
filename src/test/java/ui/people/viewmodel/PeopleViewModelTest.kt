package ui.people.viewmodel

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/** People overview (Crow): the view model from the app's component lists the panel's permanent users from the stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PeopleViewModelTest {
    @Test
    fun listsThePanelsPermanentUsers() {
        val people = AppGraph.signedIn().viewModel(PeopleViewModel::class.java)

        people.updatePermanentUsers()
        AppGraph.idleUntil { people.permanentUserListState.value.permanentUsers.isNotEmpty() }

        assertEquals(listOf("p-101", "p-102"), people.permanentUserListState.value.permanentUsers.map { it.personId })
    }
}
