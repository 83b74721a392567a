package com.selvozo.dto

import kb.b_2

/**
 * The only field, tagged "AuthorizationToken", is public and non-nullable.
 */
data class LoginDto(@b_2("AuthorizationToken") val authorizationToken: String)
