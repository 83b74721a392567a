/*
 * Declares the suspend operations on a panel's people: listing, creating, renaming, changing
 * access or PIN, and deleting persons, plus deleting the caller's own account. Each call returns a
 * Result holding either an ApiError or its payload.
 */
package people.service

import com.selvozo.data.dto.people.AccessDto
import com.selvozo.data.dto.people.AddPermanentUserDto
import com.selvozo.data.dto.people.ChangeAccessDto
import com.selvozo.data.dto.people.ChangeNameDto
import com.selvozo.data.dto.people.ChangePinDto
import com.selvozo.data.dto.people.DeleteAccountRequestDto
import com.selvozo.data.dto.people.DeletePermanentUserDto
import com.selvozo.data.dto.people.PersonDto
import com.selvozo.data.dto.people.PersonExtendedDto
import com.selvozo.models.error.ApiError
import result.Result

interface PeopleService {
    suspend fun getPersons(panelId: String): Result<ApiError, List<PersonExtendedDto>>
    suspend fun changeAccess(panelId: String, requestId: String, changeAccessDto: ChangeAccessDto): Result<ApiError, AccessDto>
    suspend fun changeName(panelId: String, changeNameDto: ChangeNameDto): Result<ApiError, PersonDto>
    suspend fun changePin(panelId: String, personId: String, changePinDto: ChangePinDto): Result<ApiError, Unit>
    suspend fun createPerson(panelId: String, addPermanentUserDto: AddPermanentUserDto): Result<ApiError, PersonExtendedDto>
    /**
     * The delete payload is nullable, so a caller may pass none.
     */
    suspend fun deletePerson(
        panelId: String,
        requestId: String,
        deletePermanentUserDto: DeletePermanentUserDto?
    ): Result<ApiError, Unit>
    /**
     * This is the only call with no panelId, so it is not tied to a panel.
     */
    suspend fun deleteMyAccount(deleteAccountRequestDto: DeleteAccountRequestDto): Result<ApiError, Unit>
}
