/*
 * Fetches key-to-text translations for one culture; platform=Android is fixed in the URL and
 * culture is appended as a query parameter.
 */
package com.selvozo.data.network.apis

import com.selvozo.models.error.ApiError
import result.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface TranslationsNetworkDataSource {
    @GET("/api/Account/GetTextByCultureAndPlatform?platform=Android")
    suspend fun getTranslationsByCulture(@Query("culture") culture: String): Result<ApiError, Map<String, String>>
}
