/*
 * Pairs a user ID with a password, both kept private.
 */
package com.selvozo.dto

data class CredentialsDto(private val UserID:String, private val password: String)
