package settings

import com.selvozo.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppTestRunner
import testing.StandInState

/**
 * Panel name: renamed through the settings repository of the app's component, with the code that the
 * login holds, the panel is read back under its new name from the stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class SettingsRepositoryTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aRenamedPanelIsReadBackUnderItsNewName() = runBlocking {
        val app = AppGraph.signedIn()
        app.login().pinCode = "1234"

        assertEquals("Hytte", (app.settingsRepository().changePanelName("10001", "Hytte", false) as Result.Success).value)

        assertEquals("Hytte", (app.pmsGetPanelUseCase().fetchPanel(true) as Result.Success).value.displayName)
    }
}
