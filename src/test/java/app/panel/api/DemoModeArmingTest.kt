package app.panel.api

import app.di.AppComponent2
import app.panel.usecase.PmsArmingPanelUseCase
import com.selvozo.App
import com.selvozo.domain.panel.model.ArmingActionModel
import com.selvozo.models.ArmStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import result.Result
import testing.AppTestRunner
import testing.StandInApi

/**
 * Demo mode: turned on in the app's component after its panel repository is built (the app starts with
 * it off), the arming use case disarms the demo panel 1 through the demo keypad service, which the
 * stand-in (no panel 1) never sees; the panel is armed again after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class DemoModeArmingTest {
    @Test
    fun demoModeArmsTheDemoPanelWithoutAServer() = runBlocking {
        StandInApi.startForApp()
        val app = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent2
        val panels = app.pmsRepositoryProvider.get()
        app.demoModeStateProvider.get().isDemoMode = true
        panels.setPanelId("1")
        val arming = app.pmsArmingPanelUseCase()

        assertEquals(ArmStatus.ArmedTotal, (panels.setArmedState(false) as Result.Success).value.status)
        try {
            assertTrue(arming(PmsArmingPanelUseCase.Params(ArmingActionModel.DISARM, "123456")) is Result.Success)
            assertEquals(ArmStatus.Disarmed, (panels.setArmedState(false) as Result.Success).value.status)
        } finally {
            arming(PmsArmingPanelUseCase.Params(ArmingActionModel.ARM_FULL, "123456"))
        }
    }
}
