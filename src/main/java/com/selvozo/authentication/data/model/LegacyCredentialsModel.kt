/*
 * Holds a user name and password pair as one immutable value.
 */
package com.selvozo.authentication.data.model

data class LegacyCredentialsModel(
    val user: String,
    val password: String
)
