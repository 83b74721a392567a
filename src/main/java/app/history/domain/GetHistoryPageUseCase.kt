/*
 * Runs a history page request on the injected dispatcher, building a fresh
 * GetHistoryPageContinuation for each call that reads this use case's repository and client.
 */
package app.history.domain

import app.panel.usecase.PmsRepositoryHolder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class GetHistoryPageUseCase(
    val repository: PmsRepositoryHolder,
    val apiClient: HistoryApiClient,
    private val dispatcher: CoroutineDispatcher
) {
    /** Fetches the page given by params on the dispatcher. */
    suspend operator fun invoke(params: Params) =
        withContext(dispatcher) { GetHistoryPageContinuation(this@GetHistoryPageUseCase, params)() }

    /**
     * pageNumber has no default, so every call must name the page.
     */
    data class Params(
        val pageSize: Int = 40,
        val pageNumber: Int
    )
}
