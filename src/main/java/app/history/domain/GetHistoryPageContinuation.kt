/*
 * Requests one page of history for the repository's panel id and rebuilds it as a
 * HistoryPageModel, with mapped records and the paging totals the source reports; a Failure is
 * returned as is.
 */
package app.history.domain

import app.actions2.HistoryRecordMapper
import app.history.source.HistoryDataSource
import result.Result
import com.selvozo.domain.history.model.HistoryPageModel
import com.selvozo.models.error.ApiError

class GetHistoryPageContinuation (
    private val useCase: GetHistoryPageUseCase,
    private val params: GetHistoryPageUseCase.Params,
) {
    /**
     * Executes the use case.
     */
    suspend operator fun invoke(): Result<ApiError, HistoryPageModel> =
        when (val result = (useCase.apiClient.dataSource as HistoryDataSource).getHistoryPage(
            accountId = useCase.repository.pmsRepository.getPanelId(),
            pageSize = 40,
            pageNumber = params.pageNumber,
        )) {
            is Result.Success ->
                Result.Success(
                    HistoryPageModel(
                        records = HistoryRecordMapper.toRecordModels(result.value.records),
                        totalPages = result.value.totalPages,
                        totalRecords = result.value.totalRecords,
                        pageSize = result.value.pageSize,
                    )
                )

            is Result.Failure -> result
        }

}
