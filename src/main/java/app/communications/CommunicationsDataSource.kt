package app.communications

import result.Result
import com.selvozo.data.branelor.dto.CommunicationsDto
import com.selvozo.data.branelor.dto.DismissCommunicationDto
import com.selvozo.models.error.ApiError

/**
 * A data source API for Communications
 */
interface CommunicationsDataSource {

    /**
     * Fetch a list of communications.
     * @return A list of communications.
     */
    suspend fun getCommunications(start: String, count: String?, searchString: String?): Result<ApiError, List<CommunicationsDto>>

    /**
     * Dismiss the specified communication.
     * @return Nothing
     */
    suspend fun setCommunicationDismissed(communicationId: String, request: DismissCommunicationDto): Result<ApiError,Unit>
}
