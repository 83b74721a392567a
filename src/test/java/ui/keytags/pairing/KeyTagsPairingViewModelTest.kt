package ui.keytags.pairing

import androidx.lifecycle.SavedStateHandle
import app.di.ViewModelComponentImpl
import com.selvozo.App
import com.selvozo.domain.keytags.model.KeyTagColor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppTestRunner
import testing.StandInState

/**
 * Pairing a key tag, via AppGraph (the pairing dialog opens from the people screens' edit-user dialog, which is kept
 * out): KeyTagsPairingViewModel, from the view-model component's assisted map, pairs a green tag to Bjørn (p-102, who
 * has none) on panel 10001 with a panel code (anna's PIN), and the status that it reads back shows it paired. With a
 * wrong code the stand-in refuses and the dialog asks for a new SMS code. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class KeyTagsPairingViewModelTest {
    @get:Rule val standIn = StandInState()

    private val component by lazy { AppGraph.signedIn() }

    private fun pairing(code: String) = ((ViewModelComponentImpl(component, null, SavedStateHandle(), null)
        .hiltViewModelAssistedMap[KeyTagsPairingViewModel::class.java] as KeyTagsPairingViewModel.PairingViewModelFactory)
        .create("p-102", code)).apply {
        onUiAction(PairingUiAction.ReadyToStartPairingAction(KeyTagColor.GREEN))
        onUiAction(PairingUiAction.StartPairingAction)
    }

    @Test
    fun aPairedTagIsReadBackFromThePanel() {
        val pairing = pairing("2580")
        AppGraph.idleUntil { pairing.getUiState().currentStep in listOf(PairingStep.SuccessStep, PairingStep.ErrorStep, PairingStep.PairingErrorStep, PairingStep.RevalidateSmsStep) }

        assertEquals(PairingStep.SuccessStep, pairing.getUiState().currentStep)
    }

    @Test
    fun aWrongCodeAsksForANewSmsCode() {
        val pairing = pairing("0000")
        AppGraph.idleUntil { pairing.getUiState().currentStep != PairingStep.InProgressStep }

        assertEquals(PairingStep.RevalidateSmsStep, pairing.getUiState().currentStep)
    }
}
