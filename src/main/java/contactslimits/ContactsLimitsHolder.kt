package contactslimits

import com.selvozo.data.dto.ContactsLimitsDto
import people.service.ContactsLimitsSource
import result.Result

/**
 * The fixed limits of each contact group; the ranges are inclusive.
 */
class ContactsLimitsHolder : ContactsLimitsSource {
    @Suppress("MagicNumber")
    override fun getLimits(): Result.Success<ContactsLimitsDto> =
        Result.Success(ContactsLimitsDto(1..4, 0..2, 0..1))
}
