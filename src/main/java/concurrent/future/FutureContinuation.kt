/*
 * Relays the outcome of a ListenableFuture into a CancellableContinuation when run: a cancelled
 * future cancels the continuation, otherwise the continuation resumes with the future's value or
 * with its ExecutionException's cause.
 */
package concurrent.future

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private class FutureContinuation<T>(
    private val future: ListenableFuture<T>,
    private val continuation: CancellableContinuation<T>,
) : Runnable {
    override fun run() {
        when {
            future.isCancelled -> continuation.cancel()
            else -> try {
                continuation.resume(Uninterruptibles.getUninterruptibly(future))
            } catch (e: ExecutionException) {
                // A null cause makes run throw NullPointerException instead of resuming.
                continuation.resumeWithException(e.cause ?: throw NullPointerException())
            }
        }
    }
}
