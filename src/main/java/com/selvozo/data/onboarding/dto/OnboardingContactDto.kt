/*
 * Holds one onboarding contact: required names, contact type and mobile phone, plus optional home
 * and work phones.
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingContactDto(
    val firstName: String,
    val lastName: String,
    val contactType: ContactType,
    val mobilePhone: String,
    val homePhone: String?,
    val workPhone: String?,
) {
    enum class ContactType {
        @Json(name = "Resident")
        RESIDENT,

        @Json(name = "Neighbour")
        NEIGHBOUR,

        /**
         * OTHER travels as OtherContact, not as its constant name.
         */
        @Json(name = "OtherContact")
        OTHER
    }
}
