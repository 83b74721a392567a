package app.evdavo

import com.selvozo.App
import com.selvozo.models.evdavo.SmartPlugStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppTestRunner
import testing.StandInState

/**
 * Smart plug: turned on through the use case of the app's component (as the plug's row and its widget
 * call it, for the panel that the session holds), it is read back on through the status use case.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TurnOnSmartPlugUseCaseTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aPlugTurnedOnIsReadBackOn() = runBlocking {
        val app = AppGraph.signedIn()

        assertTrue(app.turnOnSmartPlugUseCase()("1") is Result.Success)

        val plugs = (app.getEvdaVoStatusUseCase().GetEvdaVoStatusCoroutine() as Result.Success).value
        assertEquals(SmartPlugStatus.ON, plugs.single { it.id == "1" }.smartplugStatus)
    }
}
