/*
 * Keeps a continuation's context in its own field, then lazily creates, caches and finally
 * releases the interceptor-wrapped form of itself.
 */
package coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

/**
 * Continuation that takes its context from the completion and caches the continuation
 * wrapped by the context's [ContinuationInterceptor].
 */
abstract class ContinuationImpl : BaseContinuationImpl {
    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Taken from the completion by default; if both completion and context are null, reading
     * context throws.
     */
    private val _context: CoroutineContext?

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        _context = context
    }

    override val context: CoroutineContext
        get() = _context!!

    /**
     * The first call wraps this through the context's interceptor, or uses this itself if there is
     * none, and caches the result.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
                ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                        .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // A wrapper is released only if the interceptor made one.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // After release, intercepted() returns this marker.
        this.intercepted = CompletedContinuation
    }
}
