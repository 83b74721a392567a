package app.panel.api

import app.di.AppComponent2
import androidx.test.core.app.ActivityScenario
import app.panel.usecase.PmsArmingPanelUseCase
import com.selvozo.App
import com.selvozo.domain.panel.model.ArmingActionModel
import com.selvozo.models.ArmStatus
import com.selvozo.ui.start.StartActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.Result
import testing.AppTestRunner
import testing.Home
import testing.StandInApi

/**
 * Demo mode: turned on by the start screen's demo button (StartActivity.startDemoMode: StartDemoModeUseCase, which
 * selects the first demo panel), the arming use case disarms the demo panel through the demo keypad service, which
 * the stand-in (no such panel) never sees; the panel is armed again after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class DemoModeArmingTest {
    @Test
    fun demoModeArmsTheDemoPanelWithoutAServer() {
        StandInApi.startForApp()
        ActivityScenario.launch(StartActivity::class.java).use { scenario ->
            lateinit var start: StartActivity
            scenario.onActivity { start = it }
            Home.click("Start.DemoApp.Link")
            Home.idleUntil { shadowOf(start).nextStartedActivity != null }
        }
        val app = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent2
        val panels = app.pmsRepositoryProvider.get()
        val arming = app.pmsArmingPanelUseCase()

        runBlocking {
            assertEquals(ArmStatus.ArmedTotal, (panels.setArmedState(false) as Result.Success).value.status)
            try {
                assertTrue(arming(PmsArmingPanelUseCase.Params(ArmingActionModel.DISARM, "123456")) is Result.Success)
                assertEquals(ArmStatus.Disarmed, (panels.setArmedState(false) as Result.Success).value.status)
            } finally {
                arming(PmsArmingPanelUseCase.Params(ArmingActionModel.ARM_FULL, "123456"))
            }
        }
    }
}
