/*
 * Retrofit endpoint that serves as the ChatTokenProvider by POSTing to the chat token path and
 * returning a Result typed over ApiError and the token response.
 */
package com.selvozo.chatbot.data.source

import chattoken.ChatTokenProvider
import com.selvozo.chatbot.data.model.AuthenticateTokenResponse
import com.selvozo.models.error.ApiError
import result.Result
import retrofit2.http.POST

interface AuthenticateChatNetworkDataSource : ChatTokenProvider {
    @POST("/api/chatinapp/token/create")
    override suspend fun getChatToken(): Result<ApiError, AuthenticateTokenResponse>
}
