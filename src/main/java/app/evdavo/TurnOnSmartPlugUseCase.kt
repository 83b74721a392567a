package app.evdavo

import network.ApiClient
import app.panel.usecase.PmsRepositoryHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sellatro.SellaTro

class TurnOnSmartPlugUseCase(
    private val session: PmsRepositoryHolder, private val api: ApiClient<SellaTro>, private val dispatcher: CoroutineDispatcher
) {
    /**
     * Runs the call on the injected dispatcher. The service must be a SellaTro or the cast
     * throws; the panel id is read anew on every call.
     */
    suspend operator fun invoke(plugId: String) = withContext(dispatcher) {
        (api.service as SellaTro).turnOn(session.pmsRepository.getPanelId(), plugId)
    }
}
