/*
 * Saves a full list of contact persons for the session's current panel id on the injected
 * dispatcher. It returns the repository's Result, which carries Unit on success.
 */
package contacts

import app.panel.usecase.PmsRepositoryHolder
import app.people.PeopleRepository
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.people.ContactPersonDto
import result.Result
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class SetContactPersonsUseCase(
    private val session: PmsRepositoryHolder,
    private val contactsRepository: PeopleRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * updatedContacts is the whole list to store, as DeleteContactUseCase builds it, not a change
     * set.
     */
    data class Params(
        val smsCode: String,
        val updatedContacts: List<ContactPersonDto>,
    )

    /**
     * The panel id is read from the session at call time, not captured when the use case is
     * constructed.
     */
    suspend operator fun invoke(params: Params): Result<SmsCodeError, Unit> = withContext(dispatcher) {
        contactsRepository.setContactPersons(
            session.pmsRepository.getPanelId(),
            params.smsCode,
            params.updatedContacts,
        )
    }
}
