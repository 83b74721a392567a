/*
 * Loads the contact persons for the session's current panel id and the given SMS code on the
 * injected dispatcher, returning the repository's Result unchanged.
 */
package contacts

import app.panel.usecase.PmsRepositoryHolder
import app.people.PeopleRepository
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.people.ContactPersonDto
import result.Result
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class GetContactPersonsUseCase(
    private val session: PmsRepositoryHolder,
    private val contactsRepository: PeopleRepository,
    private val dispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(smsCode: String): Result<SmsCodeError, List<ContactPersonDto>> = withContext(dispatcher) {
        contactsRepository.getContactPersons(session.pmsRepository.getPanelId(), smsCode)
    }
}
