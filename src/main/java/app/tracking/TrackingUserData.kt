package app.tracking

/**
 * TrackingUserData contains information about User
 */
data class TrackingUserData(val userId: String, val panelCountryCode: String)
