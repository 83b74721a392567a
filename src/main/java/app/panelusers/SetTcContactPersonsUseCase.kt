/*
 * Carries the dependencies for saving contact persons, and execute delegates to the invoke
 * extension with the same Params.
 */
package app.panelusers

import com.selvozo.models.people.ContactPersonDto
import app.panel.usecase.PmsRepositoryHolder
import app.people.PeopleRepository
import kotlinx.coroutines.CoroutineDispatcher

class SetTcContactPersonsUseCase(
    val repository: PmsRepositoryHolder,
    val contactPersonsApi: PeopleRepository,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * Pairs the SMS code with the complete contact list sent in a single call.
     */
    data class Params(val smsCode: String, val contacts: List<ContactPersonDto>)

    suspend fun execute(params: Params) = invoke(params)
}
