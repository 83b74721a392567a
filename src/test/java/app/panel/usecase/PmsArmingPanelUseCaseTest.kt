package app.panel.usecase

import app.auth.config.Auth0Config
import app.branding.Brand
import app.branding.BrandingImp
import app.branding.VideoApp
import app.panel.api.PanelApiFactory
import app.settings2.DemoModeSettings
import com.selvozo.data.alarmsystem.source.AlarmSystemNetworkDataSource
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
import testing.StandInApi

/** Arming through the use case and the panel repository as the app's component builds them (case 4), against the stand-in web API. */
@RunWith(RobolectricTestRunner::class)
class PmsArmingPanelUseCaseTest {

    @Test
    fun armingThroughTheUseCaseIsReadBackInThePanelStatus() = runBlocking {
        val retrofit = StandInApi.retrofit(StandInApi.signIn("anna@example.com", "Alarm123!"))
        val branding = BrandingImp(Brand.SectorAlarm, VideoApp(), Auth0Config("d", "c", "a", "db"))
        val factory = PanelApiFactory(DemoModeSettings(), retrofit.create(AlarmSystemNetworkDataSource::class.java), retrofit, branding)
        val repository = PmsRepositoryImpl(factory, null, StandInApi.NoTracking)
        repository.setPanelId("10001")
        val arming = PmsArmingPanelUseCase(repository, Dispatchers.IO)

        try {
            assertTrue(arming(PmsArmingPanelUseCase.Params(ArmingActionModel.ARM_FULL, "1234")) is Result.Success)
            assertEquals(ArmStatus.ArmedTotal, (repository.setArmedState(false) as Result.Success).value.status)
        } finally {
            arming(PmsArmingPanelUseCase.Params(ArmingActionModel.DISARM, "1234"))
        }
        assertEquals(ArmStatus.Disarmed, (repository.setArmedState(false) as Result.Success).value.status)
    }
}
