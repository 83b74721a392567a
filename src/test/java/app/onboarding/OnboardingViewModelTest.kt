/*
 * Tests the onboarding wizard view model against the data that StandInState holds. Results are
 * read from the view model's state, from the app's network data source and use cases, and from the
 * raw panel JSON. Each wizard is returned only after its steps list is filled. The save helper
 * runs a step's save and blocks until its success callback fires. The access test sets the
 * wizard's state first, then runs each save, then checks both the remaining steps and the stored
 * answers.
 */
package app.onboarding

import app.di.AppComponent2
import com.selvozo.App
import com.selvozo.data.onboarding.dto.StepId
import com.selvozo.domain.onboarding.model.StepModel
import com.selvozo.ui.onboarding.model.AccessCodeUiModel
import com.selvozo.ui.onboarding.model.KeyBoxUiModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInState

/**
 * The onboarding wizard's view model (taken from the app's view-model component: nothing in the
 * program routes to a screen that shows it), signed in as ina@example.com on her panel 30002, which
 * is being installed and asks for the wizard (30003, ready to activate, shows only the last page). The access
 * steps' saves reach the stand-in (their answers, and the steps are off its list); the directions and the
 * completion end the wizard.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class OnboardingViewModelTest {
    @get:Rule val standIn = StandInState()

    /**
     * Lazy, so the sign-in happens on first use inside the test, after the rule has set up its
     * state, not when the instance is constructed.
     */
    private val app by lazy { AppGraph.signedIn("ina@example.com", "Alarm321!", "30002") }
    private val wizard by lazy { wizardOf(app) }

    /**
     * Steps load asynchronously; waiting here lets every test read state.steps at once.
     */
    private fun wizardOf(app: AppComponent2) =
        app.viewModel(OnboardingViewModel::class.java).also { vm -> AppGraph.idleUntil { vm.state.steps.isNotEmpty() } }

    /**
     * Reads the panel's remaining steps through the app's own data source; the tests expect a step
     * to leave this list once its save succeeds.
     */
    private fun stepsLeft(): List<StepId> = runBlocking {
        (app.onboardingNetworkDataSourceProvider.get().getOnboardingSteps("30002") as Result.Success).value.steps.map { it.stepId }
    }

    /**
     * Saves report success through a callback that may come after the call returns, so the flag is
     * polled with idleUntil.
     */
    private fun save(step: (onSuccess: () -> Unit) -> Unit) {
        var saved = false
        step { saved = true }
        AppGraph.idleUntil { saved }
    }

    @Test
    fun theWizardStartsAtTheStandInsSteps() {
        assertEquals("Ina", wizard.state.onboardingData.name)
        // Only the first three steps and the last one are fixed, so steps in between may change
        // without failing this test.
        assertEquals(listOf(StepModel.Welcome, StepModel.SecurityInformation.MainPage, StepModel.SecurityInformation.ValneRen),
            wizard.state.steps.take(3))
        assertEquals(StepModel.AllSet, wizard.state.steps.last())
        assertEquals(5, wizard.state.onboardingData.categoriesCount)
    }

    @Test
    fun aPanelReadyToActivateGoesStraightToTheLastPage() {
        // Builds a separate wizard for the other panel instead of using the lazy one.
        val wizard = wizardOf(AppGraph.signedIn("ina@example.com", "Alarm321!", "30003"))
        assertEquals(listOf(StepModel.AllSet), wizard.state.steps)
    }

    @Test
    fun accessToThePropertyIsStored() {
        // State is set directly before saving; the building code is switched off (false), while
        // the other three carry codes.
        wizard.state = wizard.state.copy(accessToProperty = wizard.state.accessToProperty.copy(
            smartLock = AccessCodeUiModel(true, "4711"), keyBox = KeyBoxUiModel(true, "0000", "Ved garasjen"),
            buildingAccessCode = AccessCodeUiModel(false), communityAccessCode = AccessCodeUiModel(true, "1234")))
        save { done -> runBlocking { SaveSmartLockAction(wizard, done)() } }
        save { done -> runBlocking { SaveKeyBoxAction(wizard, done)() } }
        // saveBuildingCode already takes the success callback, so it is passed as a method
        // reference; the other saves are suspend actions wrapped in runBlocking.
        save(wizard::saveBuildingCode)
        save { done -> runBlocking { SaveCommunityCodeAction(wizard, done)() } }
        // All four access steps must be gone, including the building code whose flag was false.
        assertEquals(emptyList<StepId>(), stepsLeft().filter { it in listOf(StepId.SMART_LOCK, StepId.KEY_BOX, StepId.ACCESS_CODE, StepId.COMMUNITY_CODE) })
        // Answers are checked in the raw JSON; the community code is stored under "gate".
        val answers = standIn.panel("30002").getAsJsonObject("onboarding").getAsJsonObject("answers")
        assertEquals("4711", answers.getAsJsonObject("smartlock").get("code").asString)
        assertEquals(listOf("Ved garasjen", "0000"), answers.getAsJsonObject("keybox").let { listOf(it.get("location").asString, it.get("code").asString) })
        assertEquals("1234", answers.getAsJsonObject("gate").get("code").asString)
    }

    @Test
    fun directionsAndCompletionEndTheWizard() {
        wizard.state = wizard.state.copy(utilityLocations = wizard.state.utilityLocations.copy(directions = "Bak låven"))
        save { done -> runBlocking { SaveDirectionsCommentsAction(wizard, done)() } }
        assertFalse(StepId.DIRECTIONS in stepsLeft())
        // The effect of setComplete is checked by polling the panel's DisplayWizard flag, not when
        // the call returns.
        wizard.setComplete()
        AppGraph.idleUntil { !standIn.panel("30002").getAsJsonObject("panel").get("DisplayWizard").asBoolean }
        // Reads the same flag back through the app's panel use case as well as from the raw JSON.
        val panel = runBlocking { app.pmsGetPanelUseCase().fetchPanel(true) }
        assertFalse((panel as Result.Success).value.displayWizard)
    }
}
