package app.panelstate

import androidx.lifecycle.SavedStateHandle
import com.selvozo.App
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.ui.panelstate.model.PinEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * Check panel state: asked for a fully armed panel while the stand-in's panel is disarmed, the view model
 * from the app's component asks to change it, and, quick arm being off, sends the user to the code entry.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class CheckPanelStateViewModelTest {
    @Test
    fun aDisarmedPanelIsArmedThroughTheCodeEntry() {
        val check = AppGraph.signedIn().viewModel(CheckPanelStateViewModel::class.java,
            SavedStateHandle(mapOf("expected_state" to PanelArmStatusModel.ArmedTotal)))
        AppGraph.idleUntil { check.uiState.value != CheckState.Loading }
        assertEquals(CheckState.AskToChange, check.uiState.value)

        check.onUserConfirmedAction()
        AppGraph.idleUntil { check.uiState.value != CheckState.AskToChange }

        assertEquals(CheckState.GoToChange("10001", 4, PinEvent.Arming.Arm), check.uiState.value)
    }
}
