package com.selvozo.data.onboarding.dto

import xg.g_2

/**
 * Non-null contacts: the adapter rejects a missing or null list but accepts [].
 */
@g_2(generateAdapter = true)
data class ContactsDto(
    val contacts: List<OnboardingContactDto>
)
