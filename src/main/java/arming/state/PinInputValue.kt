package arming.state

/**
 * The digit an entry of PinState.code holds; null while its position is empty.
 */
val PinInput.value: String?
    get() = when (this) {
        is PinInput.Code -> digit
    }
