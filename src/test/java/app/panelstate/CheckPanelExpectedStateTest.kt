package app.panelstate

import app.auth.config.Auth0Config
import app.branding.Brand
import app.branding.BrandingImp
import app.branding.VideoApp
import app.panel.PanelCallbacks
import app.panel.api.PanelApiFactory
import app.panel.check.PanelUseCases
import app.panel.usecase.PmsGetPanelStatusUseCase
import app.settings2.DemoModeSettings
import com.selvozo.data.alarmsystem.source.AlarmSystemNetworkDataSource
import com.selvozo.domain.panel.model.PanelArmStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import panel.repository.PmsRepositoryImpl
import result.Result
import testing.StandInApi

/**
 * The check before arming (what CheckPanelStateViewModel asks): the panel-status use cases as
 * ViewModelComponentImpl builds PanelUseCases, over the repository of the app's component (case 4),
 * against the stand-in web API, where panel 10001 starts disarmed.
 */
@RunWith(RobolectricTestRunner::class)
class CheckPanelExpectedStateTest {

    private object NoWidgets : PanelCallbacks {
        override fun reload() = Unit
        override fun onPanel(result: Result<com.selvozo.models.error.ApiError, com.selvozo.models.PanelDto>) = Unit
        override fun onEvdaVo(result: Result<com.selvozo.data.evdavo.dto.GetEvdaVoErrorDto, List<com.selvozo.models.evdavo.SmartPlugDto>>) = Unit
        override fun onPanelStatus(result: Result<com.selvozo.models.error.ApiError, com.selvozo.models.PanelStatusDto>) = Unit
    }

    @Test
    fun theCheckComparesTheServersStatusWithTheExpectedOne() = runBlocking {
        val retrofit = StandInApi.retrofit(StandInApi.signIn("anna@example.com", "Alarm123!"))
        val branding = BrandingImp(Brand.SectorAlarm, VideoApp(), Auth0Config("d", "c", "a", "db"))
        val factory = PanelApiFactory(DemoModeSettings(), retrofit.create(AlarmSystemNetworkDataSource::class.java), retrofit, branding)
        val repository = PmsRepositoryImpl(factory, null, StandInApi.NoTracking)
        repository.setPanelId("10001")
        val check = PanelUseCases(PmsGetPanelStatusUseCase(repository, NoWidgets, Dispatchers.IO), Dispatchers.IO)

        assertEquals(true, (check.checkPanelExpectedState(PanelArmStatusModel.Disarmed) as Result.Success).value)
        assertEquals(false, (check.checkPanelExpectedState(PanelArmStatusModel.ArmedTotal) as Result.Success).value)
    }
}
