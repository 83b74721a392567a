/*
 * A selectable user of a given type.
 */
package com.selvozo.domain.planned.model

import com.selvozo.models.people.UserType

data class UserDomainModel(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val userType: UserType,
    val selected: Boolean
) {
    /**
     * Joins the two names with one space, e.g. "A" and "B" give "A B"; an empty part still leaves
     * the space.
     */
    val fullName: String
        get() = "$firstName $lastName"
}
