/*
 * Defers reporting of a ChatException to a response callback. The exception must be non-null, but
 * a null listener just drops the report.
 */
package app.tasks;

import errors.ChatException;
import kotlin.jvm.internal.Intrinsics;

// Reports a chat exception to the callback, if there is one.
public final class ExceptionListenerTask implements Runnable {
    public final FeedbackTracker.ResponseCallback listener;
    public final ChatException exception;
    public ExceptionListenerTask(FeedbackTracker.ResponseCallback listener, ChatException exception) { this.listener = listener; this.exception = exception; }

    @Override
    public final void run() {
        ChatException exception = this.exception;
        // The check runs before the listener check, so a null exception fails even when no
        // listener is set.
        Intrinsics.checkNotNullParameter(exception, "$exception");
        FeedbackTracker.ResponseCallback cb = this.listener;
        if (cb != null) {
            cb.onFailure(exception);
        }
    }
}
