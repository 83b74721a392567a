/*
 * Holds the add-contact form's fields, each either a validated value on the Right or its
 * validation outcomes on the Left.
 */
package addcontact

import app.account.validation.Name
import app.account.validation.ValidationOutcome
import app.phone.number.PhoneInputState
import app.phone.number.PhoneNumber
import app.phone.number.PhoneNumberError
import app.phone.number.PhonePrefix
import arrow.core.leftNel
import arrow.core.Either
import arrow.core.NonEmptyList
import com.selvozo.models.people.ContactPersonDto

/**
 * Every field starts as a Left, so an untouched form fails submission; the role alone is a plain
 * value, PERMANENT by default.
 */
data class UiState(
    val name: Either<NonEmptyList<ValidationOutcome>, Name> = ValidationOutcome.Valid.leftNel(),
    val surname: Either<NonEmptyList<ValidationOutcome>, Name> = ValidationOutcome.Valid.leftNel(),
    val prefix: Either<NonEmptyList<PhoneInputState>, PhonePrefix> = PhoneInputState.Idle.leftNel(),
    val phone: Either<NonEmptyList<PhoneNumberError>, PhoneNumber> = PhoneNumberError.Empty.leftNel(),
    val type: ContactPersonDto.Type = ContactPersonDto.Type.PERMANENT,
)
