package magnets

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * Doors and windows, through MagnetsViewModel from the app's component (MagnetsScreenTest drives the screen):
 * a refresh fetches the stand-in panel's door and window sensors, open or closed, floor by floor.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class MagnetsViewModelTest {
    @Test
    fun theSensorsAreListedOpenOrClosed() {
        val magnets = AppGraph.signedIn().viewModel(MagnetsViewModel::class.java)

        magnets.refresh()
        AppGraph.idleUntil { magnets.uiState.houseEntrances.floors.isNotEmpty() || magnets.uiState.error != null }

        val sensors = magnets.uiState.houseEntrances.floors.flatMap { it.rooms }.flatMap { it.devices }.associate { it.name to it.closed }
        assertEquals(mapOf("Terrassedør" to true, "Kjøkkenvindu" to false), sensors)
    }
}
