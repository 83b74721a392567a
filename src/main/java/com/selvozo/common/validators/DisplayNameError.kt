/*
 * Display-name errors each carry a ready message, and MaxLength embeds its limit.
 */
package com.selvozo.common.validators

sealed class DisplayNameError(val message: String) {
    object Missing: DisplayNameError("Name cannot be empty")
    data class MaxLength(val value: Int): DisplayNameError("Name cannot exceed $value characters")
}
