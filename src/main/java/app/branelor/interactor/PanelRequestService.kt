package app.branelor.interactor

import app.communications.CommunicationsDataSource
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.domain.branelor.model.CommunicationModel
import com.selvozo.models.Login
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import result.Result

/**
 * The communications (messages of the communication hub) of the current panel: fetches them for
 * the user's features through [GetCommunicationsContinuation] and keeps the last list fetched in
 * [communications]. Dismissing goes through [SetCommunicationDismissedContinuation].
 */
class PanelRequestService(
    val getPanelUseCase: PmsGetPanelUseCase,
    val dataSource: CommunicationsDataSource,
    val pmsRepositoryHolder: PmsRepositoryHolder,
    private val login: Login,
) {
    private val _communications = MutableStateFlow<List<CommunicationModel>>(emptyList())
    val communications: StateFlow<List<CommunicationModel>> = _communications

    /**
     * Fetches the communications, with the panel refreshed from the server first when
     * [forceRefresh]; a failure keeps the list fetched before.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCommunications(forceRefresh: Boolean): Result<*, List<CommunicationModel>> {
        if (forceRefresh) getPanelUseCase.fetchPanel(true)
        val result = GetCommunicationsContinuation(this, login.features)() as Result<*, List<CommunicationModel>>
        if (result is Result.Success) _communications.value = result.value
        return result
    }

    /** Fetches the communications again for the panel already loaded. */
    suspend fun refreshCommunications() {
        fetchCommunications(false)
    }
}
