/*
 * Enumerates three device warning states, OPEN, LOW_BATTERY and DEFAULT, with an empty companion
 * object.
 */
package com.selvozo.crow.view.places

enum class DeviceWarningState {
    OPEN,
    LOW_BATTERY,
    DEFAULT;

    companion object
}
