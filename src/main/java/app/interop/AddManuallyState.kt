/*
 * Immutable form state for manually entering a network name and password, with dialog, masking and
 * loading flags.
 */
package app.interop

data class AddManuallyState(
    val showDisarmDialog: Boolean = false,
    val ssid: String = "",
    val password: String = "",
    val maskPassword: Boolean = true,
    val isLoading: Boolean = false,
) {
    companion object {
        /**
         * The range is inclusive, so lengths 2 and 32 both count as valid.
         */
        val SsidLengthRange: IntProgression = 2..32
    }
}
