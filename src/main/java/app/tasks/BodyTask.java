package app.tasks;

import app.chat.ChatFragment;
import delegate.ActivityDelegate;
import errors.BodyError;
import fragments.FragmentStack;
import fragments.StackTransaction;
import no.vellevik.sdk.UI.ChatViewFeedbackFragment;
import kotlin.jvm.internal.Intrinsics;

// Runs one of three deferred actions, selected by kind.
public final class BodyTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public BodyTask(int kind, Object target, Object payload) { this.kind = kind; this.target = target; this.payload = payload; }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // kind 0: wraps the body in an error and reports it to the callback
                String body = (String) payload;
                // body is checked before the callback test, so a null body throws even when there
                // is no callback.
                Intrinsics.checkNotNullParameter(body, "$body");
                FeedbackTracker.ResponseCallback callback = (FeedbackTracker.ResponseCallback) target;
                if (callback != null) {
                    BodyError result = new BodyError(body);
                    // detail is set to an empty string on every reported error, overwriting any
                    // value the constructor set.
                    result.detail = "";
                    callback.onFailure(result);
                }
                return;
            }
            case 1: {
                // kind 1: pushes the feedback fragment while the chat fragment is attached
                ChatFragment fragment = (ChatFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The transaction is built and committed only when w() is non-null. Otherwise the
                // fragment is dropped without notice.
                if (fragment.w() != null) {
                    FragmentStack fragmentManager = fragment.v();
                    fragmentManager.getClass();
                    StackTransaction transaction = new StackTransaction(fragmentManager);
                    transaction.push((ChatViewFeedbackFragment) payload);
                    transaction.commit(true, true);
                }
                return;
            }
            default: {
                // kind 2: runs the task, then lets the runner schedule the next one
                ActivityDelegate.SerialRunner runner = (ActivityDelegate.SerialRunner) target;
                // finally makes scheduleNext run even when the task throws, so one failing task
                // does not stall the runner. The exception still propagates afterwards.
                try {
                    ((Runnable) payload).run();
                } finally {
                    runner.scheduleNext();
                }
                return;
            }
        }
    }
}
