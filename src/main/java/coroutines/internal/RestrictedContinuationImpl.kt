/*
 * Pins the context to EmptyCoroutineContext and rejects a completion from any other context when
 * constructed.
 */
package coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Continuation whose completion, if any, must run in [EmptyCoroutineContext].
 */
abstract class RestrictedContinuationImpl : BaseContinuationImpl {
    constructor(completion: Continuation<Any?>?) : super(completion) {
        // A null completion passes; any other completion needs that exact object as its context,
        // or require throws IllegalArgumentException.
        require(completion == null || completion.context === EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }

    final override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
