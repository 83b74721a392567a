package smartplug

/**
 * One-off events of the smart plug list: a failed panel refresh, or a power change the panel refused.
 */
sealed class PlugsEvent {
    data class Error(val cause: Throwable) : PlugsEvent()
    class PowerFailed : PlugsEvent()
}
