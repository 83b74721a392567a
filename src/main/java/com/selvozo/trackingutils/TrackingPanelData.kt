package com.selvozo.trackingutils

/**
 * The selected panel as the event tracker adds it to each logged event (see FirebaseEventTracker).
 */
data class TrackingPanelData(
    val panelNumber: String,
    val panelType: PanelType,
    val userInterface: UserInterface,
    val hasVideo: Boolean,
    val hasEvdavo: Boolean,
    val hasLocks: Boolean,
    val hasAnnex: Boolean,
    val userAccessGroup: Int?,
) {
    enum class PanelType { SAS, TC }

    enum class UserInterface { Jupiter, Domonial }
}
