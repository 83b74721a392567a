/*
 * Holds one person's details and the viewer's permissions as immutable values; only pinCode has a
 * default (null), so every other field must be supplied.
 */
package com.selvozo.domain.people.model

import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.models.people.UserType

data class PersonDataModel(
    val personId: String,
    val firstName: String,
    val lastName: String,
    val userType: UserType,
    val hasSystemAccess: Boolean,
    val pinCode: String? = null,
    val hasAppAccess: Boolean,
    val keyTag: KeyTagColor?,
    val pinCodeLength: Int,
    val defaultPhonePrefix: String,
    val canAdministerPeople: Boolean,
    val viewingSelf: Boolean,
    val canAddKeyTag: Boolean
)
