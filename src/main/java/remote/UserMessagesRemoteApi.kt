package remote

import com.selvozo.models.Message
import com.selvozo.models.MessageMetaData
import com.selvozo.models.error.ApiError
import result.Result

/**
 * The account's inbox: one message by id, and the metadata of all of them.
 */
interface UserMessagesRemoteApi {
    suspend fun getUserMessage(id: String): Result<ApiError, Message>

    suspend fun getUserMessages(): Result<ApiError, List<MessageMetaData>>
}
