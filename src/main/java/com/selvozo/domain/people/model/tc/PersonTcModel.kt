/*
 * Describes one person entry; as a plain class it gets no generated equals, hashCode or copy.
 */
package com.selvozo.domain.people.model.tc

class PersonTcModel(
    val index: Int,
    val name: String,
    val maxNameLength: Int,
    val active: Boolean,
    val keyTag: Boolean,
    val pinCodeLength: Int,
    val hasSystemAccess: Boolean,
    private val defaultPhonePrefix: String,
    val canAdministerPeople: Boolean
)
