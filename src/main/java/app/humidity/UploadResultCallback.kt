/*
 * Holds a panel holder, a repository object and a dispatcher, and its invoke reads installation
 * time slots on that dispatcher. Because batch is typed Any?, each use casts it to the type it
 * needs: HumidityOrderingRepository for the sections average read and SettingsRepository for
 * invoke.
 */
package app.humidity

import app.panel.usecase.PmsRepositoryHolder
import humidity.ordering.HumidityOrderingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import settings.SettingsRepository

class UploadResultCallback {
    val appId: Any?
    val service: Any?
    val batch: Any?

    constructor(appId: PmsRepositoryHolder, batch: Any?, service: CoroutineDispatcher) {
        this.batch = batch
        this.appId = appId
        this.service = service
    }

    constructor(appId: PmsRepositoryHolder, batch: HumidityOrderingRepository, service: CoroutineDispatcher) {
        this.appId = appId
        this.batch = batch
        this.service = service
    }

    /** The dispatcher the holder was given. */
    val dispatcher: CoroutineDispatcher
        get() = service as CoroutineDispatcher

    /** The installation time slots of the panel, for a holder built with a SettingsRepository. */
    suspend operator fun invoke() = withContext(dispatcher) {
        (batch as SettingsRepository).api.getInstallationTimeSlots((appId as PmsRepositoryHolder).pmsRepository.getPanelId())
    }
}
