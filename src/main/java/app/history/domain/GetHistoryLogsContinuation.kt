/*
 * Fetches the full history log for the repository's panel id and maps its records to
 * HistoryEventModel values, returning a Failure unchanged.
 */
package app.history.domain

import app.actions2.HistoryRecordMapper
import app.history.source.HistoryDataSource
import com.selvozo.domain.history.model.HistoryEventModel
import result.Result
import com.selvozo.models.error.ApiError

class GetHistoryLogsContinuation(
    private val useCase: HistoryUseCases
) {
    /**
     * Both casts throw ClassCastException unless the client is a HistoryApiClient whose dataSource
     * is a HistoryDataSource.
     */
    suspend operator fun invoke(): Result<ApiError, List<HistoryEventModel>> =
        when (val result = ((useCase.apiClient as HistoryApiClient).dataSource as HistoryDataSource)
            .getHistory(useCase.repository.pmsRepository.getPanelId())) {
            is Result.Success -> Result.Success(HistoryRecordMapper.toRecordModels(result.value))
            is Result.Failure -> result
        }

}
