/*
 * Enumerates two login kinds: UNIVERSAL_LOGIN and CUSTOM_LOGIN.
 */
package com.selvozo.configuration.utils

enum class LoginType {
    UNIVERSAL_LOGIN, CUSTOM_LOGIN
}
