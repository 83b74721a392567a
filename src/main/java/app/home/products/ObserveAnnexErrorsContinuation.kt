/*
 * Passes any failure from Annex event handling to the logger with a fixed message.
 */
package app.home.products

import logging.Logger

internal suspend fun logAnnexEventError(it: Throwable) {
    Logger.d(it, "Error on Annex event")
}
