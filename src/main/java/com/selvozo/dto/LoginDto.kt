/*
 * Maps the JSON key AuthorizationToken to a public token string.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

data class LoginDto(@SerializedName("AuthorizationToken") val authorizationToken: String)
