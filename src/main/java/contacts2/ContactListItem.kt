/*
 * Row types for the contact list: an empty placeholder, a limit-reached marker, a group header and
 * one contact row.
 */
package contacts2

import com.selvozo.ui.people.model.ContactUserItemModel

sealed class ContactListItem {
    data object EmptyItem : ContactListItem()

    data object LimitReached : ContactListItem()

    data class HeaderItem(
        val group: ContactGroup2
    ) : ContactListItem()

    data class ContactItem(
        val user: ContactUserItemModel
    ) : ContactListItem()
}
