package contacts

import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto

/**
 * Reorders the contacts of one type: the contact at [ContactSwap.from] moves to [ContactSwap.to]
 * in the list of [ContactSwap.type]; the other lists are kept.
 */
class ContactsMapper {
    data class ContactSwap(val model: ContactModel, val from: Int, val to: Int, val type: ContactPersonDto.Type)

    fun swap(params: ContactSwap): ContactModel = with(params) {
        when (type) {
            ContactPersonDto.Type.PERMANENT -> model.copy(residents = model.residents.moved(from, to))
            ContactPersonDto.Type.NEIGHBOUR -> model.copy(neighbours = model.neighbours.moved(from, to))
            ContactPersonDto.Type.ICE -> model.copy(otherContacts = model.otherContacts.moved(from, to))
        }
    }

    private fun List<ContactPersonDto>.moved(from: Int, to: Int): List<ContactPersonDto> =
        toMutableList().apply { add(to, removeAt(from)) }
}
