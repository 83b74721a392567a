package ixrivia

import app.liveapp3.SettingsStore

/**
 * The settings store that holds the last door-lock order request (its key is removed when the order is reset);
 * written from LocksSettingsViewModel, which is given it, and the toggle handler that reads its [store].
 */
class LatestDoorLockRequestListener(val store: SettingsStore)
