/*
 * Fetches text translations for one culture as a string map, with platform=Android fixed in the
 * path and culture appended as a query.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import com.selvozo.models.error.ApiError
import retrofit2.http.GET
import retrofit2.http.Query

interface TranslationsNetworkDataSource{

    @GET("/api/Account/GetTextByCultureAndPlatform?platform=Android")
    suspend fun getTranslationsByCulture(
        @Query("culture") culture: String
    ): ApiResult<ApiError, Map<String, String>>
}
