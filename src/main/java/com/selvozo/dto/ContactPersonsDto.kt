package com.selvozo.dto

import kb.b_2

/**
 * contacts may be null, which differs from an empty list.
 */
data class ContactPersonsDto(
    @b_2("Contacts") val contacts: List<ContactDto>?
)
