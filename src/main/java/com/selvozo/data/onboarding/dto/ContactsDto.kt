/*
 * Moshi finds ContactsDtoJsonAdapter for this class through @JsonClass(generateAdapter = true).
 */
package com.selvozo.data.onboarding.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactsDto(
    val contacts: List<OnboardingContactDto>
)
