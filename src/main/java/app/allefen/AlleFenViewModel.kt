/*
 * Starts and restarts background polling for temperature, door lock and humidity, based on whether
 * the mapper reports each product as enabled, and exposes one merged error stream.
 * mountLiveAppJobs cancels the current polling scope, creates a fresh one, and launches one job
 * into it for each enabled product. onCleared cancels that scope. launchLockWatcher runs a single
 * lock state update in the scope passed to the constructor.
 */
package app.allefen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import allefen.LiveAppHumidityViewModelDelegateImpl
import app.liveapp.temperature.LiveAppTemperatureViewModelDelegateImpl
import app.galravel.GalraVelMapper
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.domain.panel.model.ProductTypeModel
import doorlock.viewmodel.LiveAppDoorlockViewModelDelegateImpl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.merge
import timber.log.Timber
import kotlinx.coroutines.launch
import liveapp.annex.viewmodel.LiveAppAnnexViewModelDelegateImpl

internal class AlleFenViewModel(
    private val liveAppViewModelScope: CoroutineScope,
    val statusDelegate: LiveAppAnnexViewModelDelegateImpl,
    internal val temperatureDelegate: LiveAppTemperatureViewModelDelegateImpl,
    internal val humidityDelegate: LiveAppHumidityViewModelDelegateImpl,
    internal val lockDelegate: LiveAppDoorlockViewModelDelegateImpl,
    private val galraVelMapper: GalraVelMapper,
    private val pmsRepositoryHolder: PmsRepositoryHolder
) : ViewModel(liveAppViewModelScope) {

    /**
     * Owns the polling jobs and is replaced on every mount, so only the jobs from the latest mount
     * stay live.
     */
    internal var mountedJob = CoroutineScope(Dispatchers.Default)

    /**
     * Error events from the status and lock delegates come out of this one flow, in whatever order
     * either source emits them.
     */
    internal val alleFenState =
        merge(
            statusDelegate._errorEvents,
            lockDelegate.errorChannel,
        )

    override fun onCleared() {
        // The pollers run on Dispatchers.Default in their own scope rather than viewModelScope, so
        // they must be cancelled here explicitly.
        mountedJob.cancel(CancellationException())
    }

    fun launchLockWatcher() {
        liveAppViewModelScope.launch {
            lockDelegate.updateLockState()
        }
    }

    fun mountLiveAppJobs() {
        viewModelScope.launch {
            Timber.d("Mounting app jobs")
            Timber.d("Dismounting app jobs")
            // Cancelling before the scope is replaced keeps the old pollers from running on in an
            // unreachable scope; otherwise a second mount would double every job.
            mountedJob.cancel(CancellationException())
            mountedJob = CoroutineScope(Dispatchers.Default)

            // A blank panel id ends the mount after the old jobs are already cancelled, so nothing
            // polls until a later mount finds an id.
            if (pmsRepositoryHolder.pmsRepository.getPanelId().isBlank()) {
                return@launch
            }

            // Temperature
            val temperatureModel =
                galraVelMapper.toGalraVelModel(ProductTypeModel.Temperature)
            if (temperatureModel.isEnabled) {
                Timber.d("Adding temperature job")
                mountedJob.launch {
                    temperatureDelegate.poolingTemperature(temperatureModel)
                }
            }

            // Doorlock
            val doorLockModel =
                galraVelMapper.toGalraVelModel(ProductTypeModel.Lock(emptyList(), false))
            if (doorLockModel.isEnabled) {
                Timber.d("Adding lock job")
                mountedJob.launch {
                    lockDelegate.poolingDoorlock()
                }
            }

            // Humidity
            val humidityModel =
                galraVelMapper.toGalraVelModel(ProductTypeModel.Humidity)
            if (humidityModel.isEnabled) {
                Timber.d("Adding humidity job")
                mountedJob.launch {
                    humidityDelegate.poolingHumidity(humidityModel)
                }
            }
        }
    }
}
