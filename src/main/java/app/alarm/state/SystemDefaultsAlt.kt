/*
 * Holds the same installation status, video status and feature names as SystemDefaults, in a
 * separate object. Its installationStatus can be reassigned without affecting SystemDefaults.
 */
package app.alarm.state

import com.selvozo.models.InstallationStatus
import com.selvozo.models.VideoStatus

/**
 * Default installation status, video status and feature names for the demo system.
 */
internal object SystemDefaultsAlt {

    var installationStatus = InstallationStatus.Active

    val videoStatus = VideoStatus.Installed

    /**
     * The names match SystemDefaults.featureNames, but this is its own set.
     */
    val featureNames = setOf(
        "CanAdministratePeople",
        "Wifi",
        "Photos",
        "Booking",
        "Cameras",
        "History",
        "Components",
        "Directions",
        "PanelUsers",
        "Evdavo",
        "AddProducts",
        "LockSettings",
        "CameraSettings",
        "ContactPersons",
        "AppUserSettings",
        "AlarmSystemSettings",
        "SecurityQuestion",
        "SmartplugSettings",
        "PreInstallationSettings",
        "ChangeDalsaTro",
    )

    /**
     * An empty, read-only set, independent of featureNames.
     */
    val emptyEntries = emptySet<String>()
}
