/*
 * Supplies fixed contact limits as three integer ranges, 1..4, 0..2 and 0..1, always wrapped in
 * Result.Success.
 */
package app.contacts2

import result.Result
import com.selvozo.data.dto.ContactsLimitsDto
import com.selvozo.models.error.ApiError

class ContactsLimitsSource : people.service.ContactsLimitsSource {

  @Suppress("MagicNumber")
  override fun getLimits(): Result.Success<ContactsLimitsDto> =
    Result.Success(
      ContactsLimitsDto(
        1..4,
        0..2,
        0..1,
      )
    )
}
