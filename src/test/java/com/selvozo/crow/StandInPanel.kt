package com.selvozo.crow

import app.auth.config.Auth0Config
import app.branding.Brand
import app.branding.BrandingImp
import app.branding.VideoApp
import app.panel.api.PanelApiFactory
import app.panel.usecase.PmsArmingPanelUseCase
import app.settings2.DemoModeSettings
import com.selvozo.data.alarmsystem.source.AlarmSystemNetworkDataSource
import com.selvozo.domain.panel.model.ArmingActionModel
import com.selvozo.models.ArmStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import panel.repository.PmsRepositoryImpl
import result.Result
import testing.StandInApi

/** Reads and resets anna's panel 10001 in the stand-in, as PmsArmingPanelUseCaseTest builds the repository. */
object StandInPanel {
    private fun repository(): PmsRepositoryImpl {
        val retrofit = StandInApi.retrofit(StandInApi.signIn("anna@example.com", "Alarm123!"))
        val branding = BrandingImp(Brand.SectorAlarm, VideoApp(), Auth0Config("d", "c", "a", "db"))
        val factory = PanelApiFactory(DemoModeSettings(), retrofit.create(AlarmSystemNetworkDataSource::class.java), retrofit, branding)
        return PmsRepositoryImpl(factory, null, StandInApi.NoTracking).apply { setPanelId("10001") }
    }

    fun status(): ArmStatus? = runBlocking { (repository().setArmedState(false) as? Result.Success)?.value?.status }

    fun disarm() = runBlocking { PmsArmingPanelUseCase(repository(), Dispatchers.IO)(PmsArmingPanelUseCase.Params(ArmingActionModel.DISARM, "1234")) }
}
