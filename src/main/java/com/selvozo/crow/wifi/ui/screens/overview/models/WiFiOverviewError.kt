/*
 * Wraps a string resource id for an error on the Wi-Fi overview screen, built from either an SMS
 * request error or a Failure. Equality and hashing use messageId alone, while each instance also
 * carries its own random uuid.
 */
package com.selvozo.crow.wifi.ui.screens.overview.models

import com.selvozo.crow.R
import com.selvozo.domain.wifi.model.WiFiSmsError
import failure.Failure
import java.util.UUID
import mapping.WiFiErrorMessages

internal class WiFiOverviewError internal constructor(val messageId: Int) {
    /**
     * Generated per instance and left out of equals, so two errors with the same message compare
     * equal yet keep distinct ids.
     */
    val uuid = UUID.randomUUID().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WiFiOverviewError) return false
        return (messageId == other.messageId)
    }

    override fun hashCode(): Int {
        return messageId.hashCode()
    }

    override fun toString(): String {
        return "WiFiOverviewError(messageId=$messageId)"
    }

    companion object {
        fun from(it: WiFiSmsError.RequestError): WiFiOverviewError = WiFiOverviewError(
            WiFiErrorMessages.toMessageId(it.error)
        )

        fun from(it: Failure): WiFiOverviewError {
            // A Message failure without its own id falls back to the generic error text, as
            // Failure.Generic does.
            val messageId = when (it) {
                Failure.Generic -> R.string.error_generic
                is Failure.Message -> it.messageId ?: R.string.error_generic
            }
            return WiFiOverviewError(messageId)
        }
    }
}
