/*
 * Holds location and directions text; either may be null.
 */
package com.selvozo.crow.home.settings.location

data class LocationAndDirectionsModel(
    val location: String?,
    val directions: String?
)
