/*
 * Edits the in-memory list of demo people in the shapes the people API uses. newPerson gives the
 * new entry an id one above the highest numeric id: ids "1", "7" and "x" give "8", and an empty
 * list gives "1". withAccess and withName return a new list in which only the people with the
 * given id are replaced.
 */
package demo2

import com.selvozo.data.dto.people.AccessDto
import com.selvozo.data.dto.people.AddPermanentUserDto
import com.selvozo.data.dto.people.ChangeAccessDto
import com.selvozo.data.dto.people.PersonExtendedDto
import com.selvozo.data.dto.people.TagDto

/** The person as the people API returns it. */
fun DemoPerson.toExtendedDto(): PersonExtendedDto =
    PersonExtendedDto(id, firstName, lastName, initials, tag, phone, access)

/** A new person from an add request, with the next free numeric id and no tag colour. */
internal fun List<DemoPerson>.newPerson(dto: AddPermanentUserDto): DemoPerson =
    DemoPerson(
        id = ((mapNotNull { it.id.toIntOrNull() }.maxOrNull() ?: 0) + 1).toString(),
        firstName = dto.firstName,
        lastName = dto.lastName,
        initials = dto.initials,
        tag = TagDto(null),
        phone = dto.phoneNumber,
        access = AccessDto(
            isLegalOwner = dto.isLegalOwner,
            isSystemUser = dto.isSystemUser,
            isAppUser = dto.isAppUser,
            isAdminUser = dto.isAdminUser,
            isChild = dto.isChild,
            featureAccesses = emptyList(),
        ),
        email = null,
    )

/**
 * Each person whose id matches is replaced by the result of updateAccess. An id that matches no
 * one gives an equal list.
 */
internal fun List<DemoPerson>.withAccess(personId: String, dto: ChangeAccessDto): List<DemoPerson> =
    map { if (it.id == personId) it.updateAccess(dto) else it }

/**
 * copy keeps every other field, such as access and tag. Duplicate ids would all be renamed.
 */
internal fun List<DemoPerson>.withName(personId: String, firstName: String, lastName: String): List<DemoPerson> =
    map { if (it.id == personId) it.copy(firstName = firstName, lastName = lastName) else it }
