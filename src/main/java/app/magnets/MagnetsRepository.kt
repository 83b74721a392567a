package app.magnets

import torrirex.DoorsAndWindowsApi
import com.selvozo.data.magnets.dto.DoorsAndWindowsRequestDto
import qi.d0_2

class MagnetsRepository(private val magnetsApi: DoorsAndWindowsApi) {
    // Every fetched response is published here for observers
    private val magnetsUpdates = d0_2.b(6, null)

    /**
     * Publishes the response only after the call returns. If it throws, nothing is published.
     */
    suspend fun getMagnets(panelId: String) =
        magnetsApi.getDoorsAndWindows(DoorsAndWindowsRequestDto(panelId)).also { response ->
            magnetsUpdates.a(response)
        }
}
