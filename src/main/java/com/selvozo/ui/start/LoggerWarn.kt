package com.selvozo.ui.start

import android.util.Log
import logging.Logger

/**
 * Warnings of the start screen, in the app log's tag.
 */
internal fun Logger.warn(message: String) {
    Log.w("Logger", message)
}
