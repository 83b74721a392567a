/*
 * Holds an optional directions string, which is null unless one is supplied.
 */
package settings.location.ui

data class DirectionsCurrentState(val directions: String? = null)
