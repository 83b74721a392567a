/*
 * Declares a Retrofit POST endpoint implementing MagnetsDataSource's doors-and-windows query,
 * sending the request DTO as the body and returning either an ApiError or HouseEntrancesDto inside
 * ResultWrapper.
 */
package com.selvozo.data.magnets.sources

import com.selvozo.data.magnets.dto.DoorsAndWindowsRequestDto
import com.selvozo.models.error.ApiError
import com.selvozo.models.lanredex.HouseEntrancesDto
import magnets.MagnetsDataSource
import result.ResultWrapper
import retrofit2.http.Body
import retrofit2.http.POST

interface MagnetsNetworkDataSource : MagnetsDataSource {
    @POST("/api/lanredex/doorsandwindows")
    override suspend fun getDoorsAndWindows(
        @Body requestParameters: DoorsAndWindowsRequestDto
    ): ResultWrapper<ApiError, HouseEntrancesDto>
}
