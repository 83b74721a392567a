package altelix

import checks.Preconditions
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellableContinuation
import tasks.FailureNotifier
import tasks.Task
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CallbackRunnable : Runnable {

    // The work to run, chosen by the constructor that was used.
    private val delegate: Runnable

    // Hands the outcome of a finished future to the continuation.
    constructor(future: ListenableFuture<*>, continuation: CancellableContinuation<Any?>) {
        delegate = Runnable {
            when {
                // A cancelled future cancels the continuation instead of resuming it, because
                // reading its value would throw.
                future.isCancelled -> continuation.cancel()
                else -> {
                    try {
                        continuation.resume(getFutureValue(future))
                    } catch (e: ExecutionException) {
                        // The continuation resumes with the future's own failure rather than the
                        // ExecutionException that wraps it.
                        continuation.resumeWithException(e.cause!!)
                    }
                }
            }
        }
    }

    // Reports the task's exception to the registered failure listener, if there is one.
    constructor(notifier: FailureNotifier, task: Task<*>) {
        delegate = Runnable {
            // The listener is read and called while holding notifier.lock. With no listener, the
            // task's exception is never read.
            synchronized(notifier.lock) {
                val listener = notifier.listener
                if (listener != null) {
                    val exception = task.exception
                    Preconditions.checkNotNull(exception)
                    listener.onFailure(exception)
                }
            }
        }
    }

    override fun run() {
        delegate.run()
    }
}
