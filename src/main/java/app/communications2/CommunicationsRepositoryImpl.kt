package app.communications2

import app.communications.CommunicationsDataSource
import result.Result
import com.selvozo.data.branelor.dto.CommunicationsDto
import com.selvozo.data.branelor.dto.DismissCommunicationDto
import com.selvozo.models.error.ApiError

/**
 * Both methods ignore their arguments and always return Result.Success: an empty list, or Unit for dismissal.
 */
class CommunicationsRepositoryImpl : CommunicationsDataSource {

  override suspend fun getCommunications(
    start: String,
    count: String?,
    searchString: String?,
  ): Result<ApiError, List<CommunicationsDto>> =
    Result.Success(
      emptyList(),
    )

  override suspend fun setCommunicationDismissed(
    panelId: String,
    body: DismissCommunicationDto,
  ): Result<ApiError, Unit> =
    Result.Success(
      Unit,
    )
}
