/*
 * Retrofit binding for DoorsAndWindowsApi. getDoorsAndWindows sends its DoorsAndWindowsRequestDto
 * as the POST body rather than as path or query values, and returns HouseEntrances.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import torrirex.DoorsAndWindowsApi
import com.selvozo.data.dto.DoorsAndWindowsRequestDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.HouseEntrances
import retrofit2.http.Body
import retrofit2.http.POST

interface DoorsAndWindowsNetworkDataSource : DoorsAndWindowsApi {
    @POST("/api/lanredex/doorsandwindows")
    override suspend fun getDoorsAndWindows(
        @Body requestParameters: DoorsAndWindowsRequestDto
    ): ApiResult<ApiError, HouseEntrances>
}
