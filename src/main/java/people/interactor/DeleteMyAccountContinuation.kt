/*
 * Deletes the account by wrapping the password in a DeleteAccountRequestDto and passing it to the
 * person service.
 */
package people.interactor

import app.actions2.EmailRepository
import com.selvozo.data.dto.people.DeleteAccountRequestDto

suspend fun EmailRepository.deleteMyAccount(password: String) =
    peopleRepository.personService.deleteMyAccount(
        DeleteAccountRequestDto(password)
    )
