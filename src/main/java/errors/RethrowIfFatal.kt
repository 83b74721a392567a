package errors

/**
 * Lets a caller that catches Throwable pass errors on that must never be swallowed: virtual
 * machine errors, linkage errors and thread interruption.
 */
fun rethrowIfFatal(throwable: Throwable) {
    when (throwable) {
        is VirtualMachineError, is ThreadDeath, is LinkageError, is InterruptedException -> throw throwable
    }
}
