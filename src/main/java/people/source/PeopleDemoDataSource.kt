/*
 * Implements PeopleService over in-memory demo person collections rather than a remote service.
 * Each call chooses the amber or red collection from the key, applies any change there, pauses
 * with delayBriefly and wraps the outcome in Result.Success. No method here builds a failure
 * result. Changes go to the shared DemoPersonsAmber and DemoPersonsRed objects, which getPersons
 * also reads from.
 */
package people.source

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
import app.wifi.settings.AppUtils.Companion.delayBriefly
import app.wifi.settings.AppUtils.Companion.selectByKey
import demo2.DemoPersonsAmber
import demo2.DemoPersonsRed
import demo2.toExtendedDto
import people.service.PeopleService
import result.Result

class PeopleDemoDataSource : PeopleService {

    /**
     * Pauses first, then converts each person in the chosen demo collection with toExtendedDto so
     * the list matches the service's return type.
     */
    override suspend fun getPersons(key: String): Result<ApiError, List<PersonExtendedDto>> {
        delayBriefly()
        val persons = key.selectByKey(
            ifAmber = { DemoPersonsAmber.persons },
            ifRed = { DemoPersonsRed.persons }
        )
        return Result.Success(persons.map { it.toExtendedDto() })
    }

    /**
     * The dto is not used; removal is keyed by personId alone, and the pause comes after the
     * change is applied.
     */
    override suspend fun deletePerson(key: String, personId: String, dto: DeletePermanentUserDto?): Result<ApiError, Unit> {
        key.selectByKey(
            ifAmber = { DemoPersonsAmber.deletePerson(personId) },
            ifRed = { DemoPersonsRed.deletePerson(personId) }
        )
        delayBriefly()
        return Result.Success(Unit)
    }

    /**
     * Returns the person produced by the chosen collection's createPerson, converted with
     * toExtendedDto, rather than echoing the dto back.
     */
    override suspend fun createPerson(key: String, dto: AddPermanentUserDto): Result<ApiError, PersonExtendedDto> {
        val person = key.selectByKey(
            ifAmber = { DemoPersonsAmber.createPerson(dto) },
            ifRed = { DemoPersonsRed.createPerson(dto) }
        )
        delayBriefly()
        return Result.Success(person.toExtendedDto())
    }

    /**
     * Only simulates latency: key, personId and dto are not used and no demo data changes.
     */
    override suspend fun changePin(key: String, personId: String, dto: ChangePinDto): Result<ApiError, Unit> {
        delayBriefly()
        return Result.Success(Unit)
    }

    /**
     * After applying the change, the person is looked up again by id so the returned AccessDto is
     * what the collection now holds, not a copy of the request.
     */
    override suspend fun changeAccess(key: String, personId: String, dto: ChangeAccessDto): Result<ApiError, AccessDto> {
        key.selectByKey(
            ifAmber = { DemoPersonsAmber.changeAccess(personId, dto) },
            ifRed = { DemoPersonsRed.changeAccess(personId, dto) }
        )
        delayBriefly()
        // "2" selects the red demo data, any other key the amber one
        val person = when (key) {
            "1" -> DemoPersonsAmber.findById(personId)
            "2" -> DemoPersonsRed.findById(personId)
            else -> DemoPersonsAmber.findById(personId)
        }
        return Result.Success(person.access)
    }

    override suspend fun changeName(key: String, dto: ChangeNameDto): Result<ApiError, PersonDto> {
        // The key is the panel id; the name changed is the signed-in demo person's (DemoAssets.personMe, id "1").
        val personId = "1"
        key.selectByKey(
            ifAmber = { DemoPersonsAmber.changeName(personId, dto.name, dto.surname) },
            ifRed = { DemoPersonsRed.changeName(personId, dto.name, dto.surname) }
        )
        delayBriefly()
        // "2" selects the red demo data, any other key the amber one
        val person = when (key) {
            "1" -> DemoPersonsAmber.findById(personId)
            "2" -> DemoPersonsRed.findById(personId)
            else -> DemoPersonsAmber.findById(personId)
        }
        // A null email becomes an empty string in the returned PersonDto.
        return Result.Success(
            PersonDto(
                person.id,
                person.firstName,
                person.lastName,
                person.initials,
                person.email ?: ""
            )
        )
    }

    /**
     * Like changePin, it only waits and reports success; no demo person is removed.
     */
    override suspend fun deleteMyAccount(dto: DeleteAccountRequestDto): Result<ApiError, Unit> {
        delayBriefly()
        return Result.Success(Unit)
    }
}
