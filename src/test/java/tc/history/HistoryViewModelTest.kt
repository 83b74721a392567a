package tc.history

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/** History (TC): the view model from the app's component loads the panel's log from the stand-in when it is made. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class HistoryViewModelTest {
    @Test
    fun showsThePanelsHistory() {
        val history = AppGraph.signedIn(panelId = "20001").viewModel(HistoryViewModel::class.java)
        history.history.observeForever { }

        AppGraph.idleUntil { history.history.value != null || history.error.value != null }

        assertEquals(listOf("armed" to "Anna Berg"), history.history.value?.map { it.eventType to it.user })
    }
}
