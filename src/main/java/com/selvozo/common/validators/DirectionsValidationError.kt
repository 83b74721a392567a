/*
 * Error cases for Directions.create; the too-long case carries the limit.
 */
package com.selvozo.common.validators

sealed class DirectionsValidationError {
    object DirectionsEmpty : DirectionsValidationError()
    data class DirectionsTooLong(val value: Int) : DirectionsValidationError()
}
