/*
 * Produces panel models from repository data, either as a one-off fetch on the IO dispatcher or as
 * an observed flow. Both paths map through toPanelModel, so they apply the same vendor rule.
 */
package app.panel.usecase

import app.panel.PanelCallbacks
import app.panel.mapping.PanelMapper
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.PanelVendorModel
import result.Result
import com.selvozo.models.Login
import com.selvozo.models.PanelDto
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.withContext
import panel.repository.ArmingRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 *  Class is responsible for providing new panel model wrapped inside of result.
 */
class PmsGetPanelUseCase(internal val pmsRepository: ArmingRepository,
                                          private val login: Login,
                                          private val widgetEventListener: PanelCallbacks,
                                          private val ioDispatcher: CoroutineDispatcher) {


    internal fun toPanelModel(dto: PanelDto): PanelModel {

        // The DTO is mapped the same way in both branches. The true branch only replaces the
        // vendor in a copy of the mapped model.
        return if (login.hasJupiterTC())
            PanelMapper.toPanelModel(dto).copy(vendor = PanelVendorModel.SAS)
        else
            PanelMapper.toPanelModel(dto)
    }

    /**
     * Retrieves a new [PanelModel] from API.
     */
    internal suspend fun fetchPanel(forceRefresh: Boolean) =
            withContext(ioDispatcher) {
                val result: Result<ApiError, PanelDto> = pmsRepository.fetchMonitoringStatus(forceRefresh)
                // The listener gets the raw DTO result before mapping, so it is notified on
                // failure as well as on success.
                widgetEventListener.onPanel(result)
                when (val result = result) {

                    is Result.Success -> Result.Success(toPanelModel(result.value))

                    is Result.Failure -> result
                }
            }

        internal fun panelAsFlow(): PanelFlow {
        // PanelFlow calls back into toPanelModel for every observed success.
        return PanelFlow(pmsRepository.observeState(), this)

    }


}
