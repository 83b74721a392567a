package app.panel.usecase

import kotlinx.coroutines.withContext
import panel.repository.ArmingRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Sets the panel identified by the given id as the default panel.
 *
 * @param pmsRepository the [ArmingRepository] used for the request
 * @param ioDispatcher the dispatcher the request runs on
 */
class PanelRepoPair(private val pmsRepository: ArmingRepository,
                    private val ioDispatcher: CoroutineDispatcher) {

    suspend fun invoke(panelId: String) = withContext(ioDispatcher) {

        // The local panel id is set whether or not this request succeeds. The request's result is
        // returned unchanged.
        val result = pmsRepository.setDefaultPanel(panelId)
        pmsRepository.setPanelId(panelId)

        result
    }

    /** The dispatcher the request runs on (changePanel runs PmsSetDefaultPanelInvoker on it). */
    val dispatcher: CoroutineDispatcher get() = ioDispatcher
}
