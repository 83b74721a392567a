package app.contacts2

import app.contacts.ContactsLimitsDataSource
import com.selvozo.data.dto.ContactsLimitsDto
import com.selvozo.models.error.ApiError

class ContactsLimitsSource : ContactsLimitsDataSource {

  /**
   * The ranges are inclusive, so 1..4 allows four values and 0..1 allows two.
   */
  @Suppress("MagicNumber")
  override fun getLimits(): o3.a_2<ApiError, ContactsLimitsDto> =
    o3.a_2.b_2(
      ContactsLimitsDto(
        1..4,
        0..2,
        0..1,
      )
    )
}
