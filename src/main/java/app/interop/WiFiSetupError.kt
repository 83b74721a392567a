/*
 * Error values for Wi-Fi setup, split into parameter and condition kinds, each carrying a message
 * resource id.
 */
package app.interop

import java.util.UUID

sealed class WiFiSetupError {
    /**
     * Each instance gets a fresh id. The id sits outside data-class equality, so two errors with
     * equal messageId still compare equal.
     */
    val id: String = UUID.randomUUID().toString()

    abstract val messageId: Int

    data class ParametersError(override val messageId: Int) :
        WiFiSetupError()
    data class ConditionsError(override val messageId: Int) :
        WiFiSetupError()
}
