package coroutines.internal

/**
 * A frame in a chain of suspended calls.
 */
interface CoroutineStackFrame {
    /**
     * Null when there is no caller, which ends the chain.
     */
    val callerFrame: CoroutineStackFrame?
}
