package app.tasks;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import altelix.WorkListener;
import altelix.WorkProcessor;
import work.WorkId;

// Reports an exception to a callback, or tells a processor's listeners that work is done.
public final class ExceptionNotifyTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public ExceptionNotifyTask(int kind, Object target, Object payload) { this.kind = kind; this.target = target; this.payload = payload; }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // kind 0: reports the exception to the callback
                Exception exception = (Exception) payload;
                // A null exception throws before the callback is cast or called.
                Intrinsics.checkNotNullParameter(exception, "$exception");
                FeedbackTracker.ResponseCallback cb = (FeedbackTracker.ResponseCallback) target;
                cb.onFailure(exception);
                return;
            }
            default: {
                // kind 1: notifies every listener under the processor's lock
                WorkProcessor processor = (WorkProcessor) target;
                WorkId newErr = (WorkId) payload;
                // Holding processor.lock keeps the listener set steady during the loop, as long as
                // writers take the same lock.
                synchronized (processor.lock) {
                    Iterator it = processor.listeners.iterator();
                    while (it.hasNext()) {
                        WorkListener listener = (WorkListener) it.next();
                        // Listeners run while the lock is held, so one that blocks delays every
                        // other holder of the lock.
                        listener.onWorkDone(newErr, false);
                    }
                }
                return;
            }
        }
    }
}
