/*
 * Removes one contact from a ContactModel. It builds the flat contact list without the chosen
 * entry and passes it to SetContactPersonsUseCase. Only when that save succeeds does it build the
 * new model locally from params, without reloading. params.type picks the category, and
 * params.index is the position inside that category's list, not inside the combined list. A
 * failure from the save is returned unchanged and no model is built.
 */
package contacts

import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto
import result.Result
import com.selvozo.models.error.SmsCodeError
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

class DeleteContactUseCase(
    private val setContactPersonsUseCase: SetContactPersonsUseCase,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * index counts from zero inside the list that type selects: residents for PERMANENT,
     * neighbours for NEIGHBOUR, otherContacts for ICE.
     */
    class DeleteContactParams(
        val smsCode: String,
        val currentContacts: ContactModel,
        val index: Int,
        val type: ContactPersonDto.Type
    )

    private companion object {
        /**
         * Keeps every element whose position differs from index, so an index outside 0 until size
         * removes nothing. It returns a new list rather than changing the receiver.
         */
        fun <T> List<T>.excludeIndex(index: Int): List<T> = filterIndexed { i: Int, _: T -> i != index }
    }

    suspend operator fun invoke(params: DeleteContactParams): Result<SmsCodeError, ContactModel> = withContext(dispatcher) {
        // The combined list always keeps the order residents, neighbours, otherContacts. For
        // example, residents [A, B], neighbours [C], others [D] with PERMANENT and index 0 gives
        // [B, C, D].
        val allContacts = when (params.type) {
            ContactPersonDto.Type.PERMANENT -> params.run {
                currentContacts.residents.excludeIndex(index) +
                        currentContacts.neighbours + currentContacts.otherContacts
            }

            ContactPersonDto.Type.NEIGHBOUR -> params.run {
                currentContacts.residents +
                        currentContacts.neighbours.excludeIndex(index) + currentContacts.otherContacts
            }

            ContactPersonDto.Type.ICE -> params.run {
                currentContacts.residents +
                        currentContacts.neighbours +
                        currentContacts.otherContacts.excludeIndex(index)
            }
        }
        // The whole remaining list is sent, not only the removed entry.
        val updateContactsParams = SetContactPersonsUseCase.Params(params.smsCode, allContacts)

        when (val result = setContactPersonsUseCase(updateContactsParams)) {
            is Result.Success -> {
                // Each category is trimmed only when it matches params.type, so the local model
                // holds the same entries as the list that was just saved.
                val updatedResidents: List<ContactPersonDto> = when (params.type) {
                    ContactPersonDto.Type.PERMANENT -> params.currentContacts.residents.excludeIndex(
                        params.index
                    )

                    else -> params.currentContacts.residents
                }
                val updatedNeighbours: List<ContactPersonDto> = when (params.type) {
                    ContactPersonDto.Type.NEIGHBOUR -> params.currentContacts.neighbours.excludeIndex(
                        params.index
                    )

                    else -> params.currentContacts.neighbours
                }
                val updatedOtherContacts: List<ContactPersonDto> = when (params.type) {
                    ContactPersonDto.Type.ICE -> params.currentContacts.otherContacts.excludeIndex(
                        params.index
                    )

                    else -> params.currentContacts.otherContacts
                }
                val currentLefts = params.currentContacts.contactLefts
                // Deleting frees one slot in the matching category, e.g. leftNeighbours 1 becomes
                // 2, while the other two counts stay as they were.
                val updatedLefts = when (params.type) {
                    ContactPersonDto.Type.PERMANENT -> params.currentContacts.contactLefts.copy(
                        leftResidents = currentLefts.leftResidents + 1
                    )

                    ContactPersonDto.Type.NEIGHBOUR -> params.currentContacts.contactLefts.copy(
                        leftNeighbours = currentLefts.leftNeighbours + 1
                    )

                    ContactPersonDto.Type.ICE -> params.currentContacts.contactLefts.copy(
                        leftOtherContacts = currentLefts.leftOtherContacts + 1
                    )
                }
                // contactNumber drops by one, e.g. 5 becomes 4. contactLimits, loading and every
                // field not named here are carried over from currentContacts by copy.
                val updatedContacts = params.currentContacts.copy(
                    residents = updatedResidents,
                    neighbours = updatedNeighbours,
                    otherContacts = updatedOtherContacts,
                    contactLefts = updatedLefts,
                    contactNumber = params.currentContacts.contactNumber - 1
                )
                Result.Success(updatedContacts)
            }

            is Result.Failure -> result
        }
    }
}
