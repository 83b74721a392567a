package com.selvozo.tc.ui.settings

import com.selvozo.models.Contact

/**
 * The contact persons split by type into the three drag lists of ContactsFragment
 * (wizard contact types 0, 1 and 2).
 */
class ContactGroups(contacts: List<Contact>) {
    val alarmCentralContacts: List<Contact> = contacts.filter { it.type == Contact.TYPE_RESIDENT }
    val keyholders: List<Contact>? = contacts.filter { it.type == Contact.TYPE_NEIGHBOUR }
    val remainingAlarmReceivingCenterContacts: List<Contact> = contacts.filter { it.type == Contact.TYPE_ICE }
}
