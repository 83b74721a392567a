package app.tasks;

import com.google.firebase.concurrent.n_2$a;
import concurrent.future.PendingFuture;
import java.io.IOException;

// Reports an IOException to a callback, or runs a task and completes its future.
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public RunnableTask(int kind, Object target, Object payload) { this.kind = kind; this.target = target; this.payload = payload;  }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 has no null check on the exception. Only a null callback is skipped.
                IOException exception = (IOException) payload;
                FeedbackTracker.ResponseCallback cb = (FeedbackTracker.ResponseCallback) target;
                if (cb != null) {
                    cb.onFailure(exception);
                }
                return;
            }
            default: {
                // kind 1: runs the task, then completes the future; a failure fails it instead
                Runnable task = (Runnable) target;
                PendingFuture future = ((n_2$a) payload).this$0;
                // complete is reached only if run() returns normally. An Exception thrown by run()
                // fails the future instead of propagating.
                try {
                    task.run();
                    future.complete(null);
                } catch (Exception e) {
                    future.fail(e);
                }
                return;
            }
        }
    }
}
