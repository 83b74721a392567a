package app.communications2

import app.communications.CommunicationsDataSource
import com.selvozo.data.branelor.dto.CommunicationsDto
import com.selvozo.data.branelor.dto.DismissCommunicationDto
import com.selvozo.models.error.ApiError

/**
 * Both methods ignore their arguments and always return b_2: an empty list, or Unit for dismissal.
 */
class CommunicationsRepositoryImpl : CommunicationsDataSource {

  override suspend fun getCommunications(
    panelId: String,
    deviceId: String,
    brand: String,
  ): o3.a_2<ApiError, List<CommunicationsDto>> =
    o3.a_2.b_2(
      emptyList(),
    )

  override suspend fun setCommunicationDismissed(
    panelId: String,
    body: DismissCommunicationDto,
  ): o3.a_2<ApiError, Unit> =
    o3.a_2.b_2(
      Unit,
    )
}
