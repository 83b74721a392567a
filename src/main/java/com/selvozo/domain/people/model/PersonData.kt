/*
 * Bundles a person's identity and access details with viewer-specific permissions, such as whether
 * the viewer may administer people, is viewing themselves or may add a key tag.
 */
package com.selvozo.domain.people.model

import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.models.people.UserType

class PersonData(
    val personId: String,
    val firstName: String,
    val lastName: String,
    val userType: UserType,
    val hasSystemAccess: Boolean,
    private val pinCode: String? = null,
    val hasAppAccess: Boolean,
    val keyTag: KeyTagColor?,
    val pinCodeLength: Int,
    val defaultPhonePrefix: String,
    val canAdministerPeople: Boolean,
    val viewingSelf: Boolean,
    val canAddKeyTag: Boolean
)
