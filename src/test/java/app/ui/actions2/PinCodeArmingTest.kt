package app.ui.actions2

import androidx.lifecycle.SavedStateHandle
import app.di.ViewModelComponentImpl
import arming.state.ArmingState
import arming.state.FailureReason
import arming.state.PinInput
import com.selvozo.App
import com.selvozo.models.ArmStatus
import com.selvozo.ui.panelstate.model.PinEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppTestRunner

/**
 * Arming from the home's code dialog, through its view model as the view-model component builds it
 * for the dialog (the slide itself can't be driven here): a wrong code gives the wrong-PIN failure
 * that the dialog shows as its error, the right one (1234) arms panel 10001 at the stand-in, read
 * back; the panel is disarmed again after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class PinCodeArmingTest {
    @Test
    fun wrongCodeFailsAndTheRightCodeArms() {
        val component = AppGraph.signedIn()
        val factory = ViewModelComponentImpl(component, null, SavedStateHandle(), null)
            .hiltViewModelAssistedMap[PinCodeViewModel::class.java] as PinCodeViewModel.PinCodeViewModelFactory
        fun enter(event: PinEvent, code: String): ArmingState {
            val viewModel = factory.create(4, event)
            code.forEachIndexed { index, digit -> viewModel.initJob(PinInput.Code(index, digit.toString())) }
            AppGraph.idleUntil { viewModel.effects.value.let { it is ArmingState.Failure || it == ArmingState.Success } }
            return viewModel.effects.value
        }
        val status = { runBlocking { (component.pmsRepositoryProvider.get().setArmedState(false) as Result.Success).value.status } }
        assertEquals(ArmingState.Failure(FailureReason.WrongPin), enter(PinEvent.Arming.Arm, "0000"))
        try {
            assertEquals(ArmingState.Success, enter(PinEvent.Arming.Arm, "1234"))
            assertEquals(ArmStatus.ArmedTotal, status())
        } finally {
            enter(PinEvent.Arming.Disarm, "1234")
        }
        assertEquals(ArmStatus.Disarmed, status())
    }
}
