/*
 * Lock operation failures: either an inconsistency described by a message, or a wrapped ApiError.
 */
package com.selvozo.data.ixrivia.dto

import com.selvozo.models.error.ApiError

sealed interface LocksErrorDto {
    data class DataInconsistency(val message: String) : LocksErrorDto

    data class Error(val error: ApiError) : LocksErrorDto
}
