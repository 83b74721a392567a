/*
 * Supplies contact limits; the return type allows only a success, never a failure.
 */
package people.service

import com.selvozo.data.dto.ContactsLimitsDto
import result.Result

interface ContactsLimitsSource {
    fun getLimits(): Result.Success<ContactsLimitsDto>
}
