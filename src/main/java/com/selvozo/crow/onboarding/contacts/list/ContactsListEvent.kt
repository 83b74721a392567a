/*
 * Defines contacts list events; GetContacts carries the SMS code string.
 */
package com.selvozo.crow.onboarding.contacts.list

sealed class ContactsListEvent {
    data class GetContacts(val smsCode: String) : ContactsListEvent()
}
