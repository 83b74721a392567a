package app.home

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInState

/** Communication hub: the home view model lists the stand-in's communications for panel 10001; a dismissed one is gone at the stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class CommunicationHubTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun communicationsAreListedAndADismissedOneIsRemoved() {
        val home = AppGraph.signedIn().viewModel(HomeViewModel::class.java)

        home.onRefresh()
        AppGraph.idleUntil { home.communications.value.isNotEmpty() }
        val listed = home.communications.value
        assertEquals(listOf("c1", "c2"), listed.map { it.id })
        assertEquals("comm_feedback_long", listed.first { it.id == "c2" }.action?.longDescriptionKey)

        // the hub dismisses by campaign code; the view model fetches the list again after
        home.dismissCommunication(listOf("smoke-test-2026"))
        AppGraph.idleUntil { home.communications.value.map { it.id } == listOf("c2") }
    }
}
