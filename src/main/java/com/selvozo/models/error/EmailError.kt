/*
 * Error outcomes for email actions; the only case is an address that is already verified.
 */
package com.selvozo.models.error

sealed interface EmailError {
    data object EmailAlreadyVerified : EmailError
}
