/*
 * Exposes one read-only authorization token string to whatever implements it.
 */
package com.selvozo.util

interface AuthorizationTokenProvider {
    val authorizationToken: String
}
