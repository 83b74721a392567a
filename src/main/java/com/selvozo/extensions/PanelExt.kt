/*
 * Maps each installation status to its label string; the when has no else branch, so a new status
 * will not compile until it is mapped here.
 */
package com.selvozo.extensions

import com.selvozo.R
import com.selvozo.models.InstallationStatus

val InstallationStatus.stringId
    get() = when (this) {
        InstallationStatus.Planned -> R.string.scheduled_for_installation
        InstallationStatus.Working -> R.string.system_status_working
        InstallationStatus.CanActivate -> R.string.system_status_can_activate
        InstallationStatus.Active -> R.string.active
    }
