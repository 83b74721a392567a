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
 * A wrong SMS code at the key tag pairing, via AppGraph (the screen route, PairKeyTagScreenTest, hands the pairing only
 * a code that the SMS sheet had the stand-in accept): KeyTagsPairingViewModel, from the view-model component's
 * assisted map, starts pairing a green tag to Bjørn (p-102) on panel 10001; the stand-in refuses the code and the
 * dialog asks for a new SMS code. The stand-in's state is put back after.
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
    fun aWrongCodeAsksForANewSmsCode() {
        val pairing = pairing("0000")
        AppGraph.idleUntil { pairing.getUiState().currentStep != PairingStep.InProgressStep }

        assertEquals(PairingStep.RevalidateSmsStep, pairing.getUiState().currentStep)
    }
}
