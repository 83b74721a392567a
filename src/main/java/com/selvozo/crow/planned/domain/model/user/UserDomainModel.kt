/*
 * Carries a user's id, type and selection flag, keeping first and last names private.
 */
package com.selvozo.crow.planned.domain.model.user

import com.selvozo.models.people.UserType

data class UserDomainModel(
    val userId: String,
    private val firstName: String,
    private val lastName: String,
    val userType: UserType,
    val selected: Boolean
) {
    /**
     * Recomputed on each read by joining the two names with one space.
     */
    val fullName: String
        get() = "$firstName $lastName"
}
