/*
 * Holds one contact's name, category and phone numbers in mutable fields; the mobile phone is
 * required, while home and work phones may be null.
 */
package com.selvozo.domain.onboarding.model

data class OnboardingContactDomainModel(
    var firstName: String,
    var lastName: String,
    var contactType: ContactType,
    var mobilePhone: String,
    var homePhone: String?,
    var workPhone: String?
) {

    enum class ContactType {
        RESIDENT,
        NEIGHBOUR,
        OTHER
    }
}
