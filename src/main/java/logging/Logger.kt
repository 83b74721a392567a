/*
 * Sends every message to android.util.Log under the fixed tag "Logger". Here log, d and debug all
 * write at debug level, error and logError at error level, and warn at warning level.
 */
package logging

import android.util.Log

/**
 * The app's log: debug messages and errors go to logcat under one tag.
 */
object Logger {
    private const val TAG = "Logger"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }

    /**
     * Log.d is given the throwable too, so its stack trace follows the message.
     */
    fun d(throwable: Throwable, message: String) {
        Log.d(TAG, message, throwable)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }

    fun logError(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
