/*
 * Holds one field: a Result pairing a FieldErrorList of DirectionsError with a Directions2 value.
 */
package app.onboarding3

import app.account.validation.Directions as Directions2
import app.account.validation.DirectionsError
import result.FieldErrorList
import result.Result

data class UiState(
    val directions: Result<FieldErrorList<DirectionsError>, Directions2>,
)
