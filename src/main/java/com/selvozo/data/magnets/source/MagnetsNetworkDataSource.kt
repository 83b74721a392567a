/*
 * Binds the doors-and-windows API to a Retrofit POST whose JSON body carries the panel id,
 * returning house entrances or an ApiError through Result.
 */
package com.selvozo.data.magnets.source

import com.selvozo.data.magnets.dto.DoorsAndWindowsRequestDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.HouseEntrancesDto
import torrirex.DoorsAndWindowsApi
import result.Result
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Data source to get the doors and windows
 */
interface MagnetsNetworkDataSource : DoorsAndWindowsApi {
    @POST("/api/lanredex/doorsandwindows")
    override suspend fun getDoorsAndWindows(@Body requestParameters: DoorsAndWindowsRequestDto): Result<ApiError, HouseEntrancesDto>
}
