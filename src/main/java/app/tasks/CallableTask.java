package app.tasks;

import com.google.firebase.concurrent.n_2$a;
import concurrent.future.PendingFuture;
import java.util.concurrent.Callable;
import no.vellevik.sdk.ChatBackend.Objects.Response.a_2;
import kotlin.jvm.internal.Intrinsics;

// Delivers a message to a callback, or calls a task and completes its future with the result.
public final class CallableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public CallableTask(int kind, Object target, Object payload) { this.kind = kind; this.target = target; this.payload = payload;  }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // A null message throws even when the callback is null, since the check comes
                // first.
                Intrinsics.checkNotNullParameter((a_2) payload, "$apiMessage");
                FeedbackTracker.ResponseCallback cb = (FeedbackTracker.ResponseCallback) target;
                if (cb != null) {
                    cb.onResponse((a_2) payload);
                }
                return;
            }
            default: {
                // kind 1: completes the future with the call's result; a failure fails it instead
                Callable task = (Callable) target;
                PendingFuture future = ((n_2$a) payload).this$0;
                try {
                    // call() is evaluated before complete, so an Exception from it goes to fail.
                    // This path settles the future only once.
                    future.complete(task.call());
                } catch (Exception e) {
                    future.fail(e);
                }
                return;
            }
        }
    }
}
