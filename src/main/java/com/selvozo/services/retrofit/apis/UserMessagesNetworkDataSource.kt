/*
 * Reads user messages, either as a list of MessageMetaData entries or as one full Message fetched
 * by id.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import remote.UserMessagesRemoteApi
import com.selvozo.models.Message
import com.selvozo.models.MessageMetaData
import com.selvozo.models.error.ApiError
import retrofit2.http.GET
import retrofit2.http.Path

internal interface UserMessagesNetworkDataSource : UserMessagesRemoteApi {

    /**
     * Retrofit URL-encodes id into the {id} path segment before sending.
     */
    @GET("/api/Account/GetUserMessage/{id}")
    override suspend fun getUserMessage(
        @Path("id") id: String,
    ): ApiResult<ApiError, Message>

    @GET("/api/Account/GetUserMessages")
    override suspend fun getUserMessages(): ApiResult<ApiError, List<MessageMetaData>>
}
