/*
 * Models the inputs of adding a contact as one closed set of actions: a chosen role, a phone split
 * into prefix and number, an SMS code, a name and a surname.
 */
package com.selvozo.crow.onboarding.contacts.add

import com.selvozo.models.people.ContactPersonDto

sealed class AddContactAction {
    /**
     * Each subclass overrides toString with a short label, while equals, hashCode and copy remain
     * data-class generated.
     */
    data class RoleSelected(val type: ContactPersonDto.Type) : AddContactAction() {
        override fun toString(): String = "Role(type=$type)"
    }

    data class PhoneEntered(val prefix: String, val number: String) : AddContactAction() {
        override fun toString(): String = "Phone(prefix=$prefix, number=$number)"
    }

    data class SmsCodeEntered(val smsCode: String) : AddContactAction() {
        override fun toString(): String = "AddContact(smsCode=$smsCode)"
    }

    data class NameEntered(val name: String) : AddContactAction() {
        override fun toString(): String = "Name(name=$name)"
    }

    data class SurnameEntered(val surname: String) : AddContactAction() {
        override fun toString(): String = "Surname(surname=$surname)"
    }
}
