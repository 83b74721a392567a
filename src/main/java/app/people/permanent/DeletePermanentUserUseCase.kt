/*
 * Deletes a person from the current session's panel, confirmed by an SMS code, and returns the
 * repository's result unchanged.
 */
package app.people.permanent

import app.panel.usecase.PmsRepositoryHolder
import app.people.PeopleRepository
import com.selvozo.data.dto.people.DeletePermanentUserDto
import kotlinx.coroutines.withContext
import result.Result
import kotlinx.coroutines.CoroutineDispatcher

class DeletePermanentUserUseCase(
    private val session: PmsRepositoryHolder,
    private val peopleApi: PeopleRepository,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Both values go straight to the service: personId picks the person, and smsCode is wrapped in
     * the request body.
     */
    data class Params(val personId: String, val smsCode: String)

    suspend operator fun invoke(input: Params): Result<*, *> {
        return withContext(dispatcher) {
            peopleApi.personService.deletePerson(session.pmsRepository.getPanelId(), input.personId,
                DeletePermanentUserDto(
                    input.smsCode
                )
            )
        }
    }
}
