/*
 * Contact state with per-group contact lists, remaining counts and limits, loading and error
 * values, and the last list change.
 */
package com.selvozo.domain.people.model

import com.selvozo.models.people.ContactPersonDto

data class ContactModel(
    val contactNumber: Int = 0,
    val residents: List<ContactPersonDto> = emptyList(),
    val neighbours: List<ContactPersonDto> = emptyList(),
    val otherContacts: List<ContactPersonDto> = emptyList(),
    val contactLefts: ContactLefts = ContactLefts(),
    val contactLimits: LimitsUiModel = LimitsUiModel(0, 0, 0),
    val loading: Boolean = false,
    val error: Int? = null,
    val changesInList: ChangesInList? = null,
    val canAdministerContacts: Boolean = false,
) {
    /**
     * True only when exactly one resident exists, so zero or several residents give false.
     */
    val isTheOnlyResidentContact
        get() = residents.size == 1

    /**
     * True if any group still has a count above zero; for example, lefts of 0, 0 and 2 give true.
     */
    val canAddContacts
        get() = with(contactLefts) { leftResidents > 0 || leftNeighbours > 0 || leftOtherContacts > 0 }
}
