/*
 * Holds three separate validation error lists: word, answer and general.
 */
package valneren

import app.account.validation.SecurityValidationError

internal data class ValneRenErrors(
    val verificationWordErrors: List<SecurityValidationError>,
    val answerErrors: List<SecurityValidationError>,
    val errors: List<SecurityValidationError>,
)
