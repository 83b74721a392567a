/*
 * Directions failures; the length case reports a default limit of 250 and the received length.
 */
package app.account.validation

sealed class DirectionsError {
    data object DirectionsEmpty : DirectionsError()
    data class DirectionsTooLong(
        val expected: Int = 250,
        val received: Int
    ) : DirectionsError()

    data object MustDiffer : DirectionsError()
}
