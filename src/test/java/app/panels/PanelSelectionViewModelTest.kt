package app.panels

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/** Select a system (TC panel list): the view model from the app's component lists the stand-in's panels for the user. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PanelSelectionViewModelTest {
    @Test
    fun listsTheUsersPanels() {
        val panels = AppGraph.signedIn().viewModel(PanelSelectionViewModel::class.java)
        panels.panelListLiveData.observeForever { }
        AppGraph.idleUntil { panels.panelListLiveData.value != null && panels.loadingLiveData.value == false }

        assertEquals(listOf("10001" to "Hjemme", "20001" to "Hytta"),
            panels.panelListLiveData.value!!.map { it.id to it.displayName }.sortedBy { it.first })
    }
}
