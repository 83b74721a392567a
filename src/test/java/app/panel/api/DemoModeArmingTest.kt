package app.panel.api

import app.auth.config.Auth0Config
import app.branding.Brand
import app.branding.BrandingImp
import app.branding.VideoApp
import app.demo.services.DemoKeypadService
import app.panel.usecase.PmsArmingPanelUseCase
import app.settings2.DemoModeSettings
import com.selvozo.domain.panel.model.ArmingActionModel
import com.selvozo.models.ArmStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import panel.repository.PmsRepositoryImpl
import result.Result
import retrofit2.Retrofit

/**
 * Demo mode: the panel repository as the app's component builds it (case 4), with demo mode turned on
 * after it is built (the app starts with demo mode off), arms the demo panel with no server: the
 * Retrofit it holds points at a port where nothing listens.
 */
@RunWith(RobolectricTestRunner::class)
class DemoModeArmingTest {

    @Test
    fun demoModeArmsTheDemoPanelWithoutAServer() = runBlocking {
        val noServer = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").build()
        val settings = DemoModeSettings()
        val branding = BrandingImp(Brand.SectorAlarm, VideoApp(), Auth0Config("d", "c", "a", "db"))
        val repository = PmsRepositoryImpl(PanelApiFactory(settings, DemoKeypadService(), noServer, branding), null, testing.StandInApi.NoTracking)
        settings.isDemoMode = true
        repository.setPanelId("1")
        val arming = PmsArmingPanelUseCase(repository, Dispatchers.IO)

        assertEquals(ArmStatus.ArmedTotal, (repository.setArmedState(false) as Result.Success).value.status)
        try {
            assertTrue(arming(PmsArmingPanelUseCase.Params(ArmingActionModel.DISARM, "123456")) is Result.Success)
            assertEquals(ArmStatus.Disarmed, (repository.setArmedState(false) as Result.Success).value.status)
        } finally {
            arming(PmsArmingPanelUseCase.Params(ArmingActionModel.ARM_FULL, "123456"))
        }
    }
}
