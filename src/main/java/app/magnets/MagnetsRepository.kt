/*
 * Fetches a panel's door and window data through the API and returns the result after emitting it
 * to a shared flow.
 */
package app.magnets

import torrirex.DoorsAndWindowsApi
import com.selvozo.data.magnets.dto.DoorsAndWindowsRequestDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.HouseEntrancesDto
import kotlinx.coroutines.flow.MutableSharedFlow
import result.Result

class MagnetsRepository(private val magnetsApi: DoorsAndWindowsApi) {
    // Every fetched response is published here for observers
    private val magnetsUpdates = MutableSharedFlow<Result<ApiError, HouseEntrancesDto>>()

    /**
     * With no replay or buffer, emit drops the result when nobody collects and otherwise waits for
     * every collector.
     */
    suspend fun getMagnets(panelId: String) =
        magnetsApi.getDoorsAndWindows(DoorsAndWindowsRequestDto(panelId)).also { response ->
            magnetsUpdates.emit(response)
        }
}
