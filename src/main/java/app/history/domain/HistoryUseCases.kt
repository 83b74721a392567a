/*
 * Holds a repository holder, a client and a dispatcher together; the private primary constructor
 * leaves only the two typed constructors, so the stored client always starts as one of those two
 * types.
 */
package app.history.domain

import app.panel.usecase.PmsRepositoryHolder
import kotlinx.coroutines.CoroutineDispatcher
import settings.SettingsRepository

// The client is kept untyped: it is either a HistoryApiClient or a SettingsRepository.
class HistoryUseCases private constructor(
    val repository: PmsRepositoryHolder,
    val apiClient: Any,
    val dispatcher: CoroutineDispatcher,
) {

    /**
     * GetHistoryLogsContinuation casts the client back to HistoryApiClient, so it needs an
     * instance built through this constructor.
     */
    constructor(
        repository: PmsRepositoryHolder,
        apiClient: HistoryApiClient,
        dispatcher: CoroutineDispatcher
    ) : this(
        repository,
        apiClient as Any,
        dispatcher
    )

    constructor(
        repository: PmsRepositoryHolder,
        apiClient: SettingsRepository,
        dispatcher: CoroutineDispatcher
    ) : this(
        repository,
        apiClient as Any,
        dispatcher
    )

}
