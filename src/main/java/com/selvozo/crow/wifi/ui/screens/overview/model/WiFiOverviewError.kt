/*
 * Wraps a string resource id for an error shown on the Wi-Fi overview, built from panel state or
 * from an SMS request error. Equality and hashing use only messageId.
 */
package com.selvozo.crow.wifi.ui.screens.overview.model

import app.domain.core.PanelState
import app.media.ErrorStringMapper
import com.selvozo.crow.R
import com.selvozo.domain.wifi.model.WiFiSmsError
import java.util.UUID

class WiFiOverviewError(
    val messageId: Int,
) {
    /**
     * A fresh random value for every instance, so two errors that compare equal still carry
     * different uuids.
     */
    val uuid: String = UUID.randomUUID().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WiFiOverviewError) return false
        return messageId == other.messageId
    }

    override fun hashCode(): Int {
        return messageId.hashCode()
    }

    override fun toString(): String = "WiFiOverviewError(messageId=$messageId)"

    companion object {
        fun from(it: PanelState): WiFiOverviewError =
            when (it) {
                is PanelState.NoPanel -> {
                    WiFiOverviewError(R.string.error_guipin_rengage)
                }
                is PanelState.PanelError -> {
                    // Falls back to the same re-engage message as NoPanel when the panel error has
                    // no id.
                    WiFiOverviewError(it.messageId ?: R.string.error_guipin_rengage)
                }
            }

        /**
         * The message id comes from ErrorStringMapper applied to the request's wrapped error.
         */
        fun from(it: WiFiSmsError.RequestError): WiFiOverviewError =
            WiFiOverviewError(ErrorStringMapper.apiErrorMessageId(it.error))
    }
}
