/*
 * Helpers for contact editing: finding a phone number repeated within the edited contact or among
 * other people, counting contacts by type, and building full names. Numbers are compared as the
 * strings util.formatPhoneNumber builds from prefix and number, and matched against each person's
 * stored home, mobile and work values.
 */
package contact.duplicate

import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumberUiModel
import com.selvozo.ui.people.contacts.util.DuplicateNumber
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import util.formatPhoneNumber as formatNumber

/**
 * Finds a duplicate phone number match either in the same person or in another person on the
 * contact list.
 */
fun findDuplicateNumber(people: List<ContactPersonDto>, indexToIgnore: Int?, contactDetailState: ContactDetailUiModel): DuplicateNumber? {

    val phoneNumbers = contactDetailState.phoneNumbers

    // The contact's three numbers are checked pairwise first, so a number repeated inside this
    // contact wins over any match in the list.
    if( samePhoneNumber(phoneNumbers.mobilePhone, phoneNumbers.homePhone) ||
        samePhoneNumber(phoneNumbers.mobilePhone, phoneNumbers.workPhone)||
        samePhoneNumber(phoneNumbers.homePhone, phoneNumbers.workPhone)
    )
        return DuplicateNumber.IN_SAME_CONTACT

    // The fold visits every person and skips the one at indexToIgnore. Once a match sets
    // IN_OTHER_CONTACT, later non-matching people keep it, and the result is null when nothing
    // matches.
    return people.foldIndexed(null as DuplicateNumber?) { index, result, person ->
        when {
            indexToIgnore != null && index == indexToIgnore -> result
            matchesPhone(person, phoneNumbers.mobilePhone?.formatPhoneNumber()) ||
                    matchesPhone(person, phoneNumbers.homePhone?.formatPhoneNumber()) ||
                    matchesPhone(person, phoneNumbers.workPhone?.formatPhoneNumber()) ->
                DuplicateNumber.IN_OTHER_CONTACT
            else -> result
        }
    }

}

/**
 * Adds the number of entries in the groups ranked before this type to the given residents. For
 * example, ICE with 2 stored residents, 3 neighbours and residents = 1 gives 1 + 2 + 3 = 6.
 */
fun ContactModel.countContacts(type: ContactPersonDto.Type, residents: Int): Int =
    residents + when (type) {
        ContactPersonDto.Type.PERMANENT -> 0
        ContactPersonDto.Type.NEIGHBOUR -> this.residents.size
        ContactPersonDto.Type.ICE -> this.residents.size + neighbours.size
    }

private fun PhoneNumberUiModel.formatPhoneNumber() =
    formatNumber(prefix, number)

private fun matchesPhone(person: ContactPersonDto, value: String?) =
    value != null && (person.home == value || person.mobile == value || person.work == value)

fun List<ContactPersonDto>.fullNames(): ImmutableList<String> =
    map { "${it.firstName} ${it.lastName}" }.toImmutableList()


/**
 * Two numbers count as the same only when both are non-null and format to equal strings.
 */
private fun samePhoneNumber(num1: PhoneNumberUiModel?, num2: PhoneNumberUiModel?):Boolean {

    return if(
        num1 != null && num2 != null &&
        num1.formatPhoneNumber().equals(num2.formatPhoneNumber())
    ) {
        true
    } else {
        false
    }
}
