/*
 * Outcomes the directions screen receives after each save request is handled.
 */
package com.selvozo.crow.onboarding.directions

sealed class DirectionsResult {
    data object EmptyDirections: DirectionsResult()
    data object Success: DirectionsResult()
    data class Failed(val error: SaveError): DirectionsResult()
}
