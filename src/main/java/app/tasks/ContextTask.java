package app.tasks;

import android.content.Context;
import app.chat.ChatFragment;
import app.chat.HostFragment;
import dispatch.TaskDispatcher;
import fragments.FragmentStack;
import fragments.StackTransaction;
import kotlin.Unit;
import perfconfig.PreferenceCache;
import kotlin.jvm.internal.Intrinsics;
import scheduling.ScheduledResume;

// Runs one of four deferred actions, selected by kind.
public final class ContextTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public ContextTask(int kind, Object target, Object payload) { this.kind = kind; this.target = target; this.payload = payload; }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // kind 0: reports the exception to the callback, if there is one
                Exception exception = (Exception) payload;
                // The exception is checked before the callback test, so a null exception throws
                // even when there is no callback.
                Intrinsics.checkNotNullParameter(exception, "$exception");
                FeedbackTracker.ResponseCallback callback = (FeedbackTracker.ResponseCallback) target;
                if (callback != null) {
                    callback.onFailure(exception);
                }
                return;
            }
            case 1: {
                // kind 1: pushes the host fragment while the chat fragment is attached
                ChatFragment fragment = (ChatFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The push happens only when w() is non-null. Otherwise the host fragment is not
                // shown and nothing is reported.
                if (fragment.w() != null) {
                    FragmentStack fragmentManager = fragment.v();
                    fragmentManager.getClass();
                    StackTransaction transaction = new StackTransaction(fragmentManager);
                    transaction.push((HostFragment) payload);
                    transaction.commit(true, true);
                }
                return;
            }
            case 2: {
                // kind 2: opens the shared preferences once a context is available
                PreferenceCache cache = (PreferenceCache) this.target;
                Context context = (Context) this.payload;
                // Preferences are opened at most once, since a non-null value is kept. A null
                // context leaves the field null, so a later run can try again.
                if (cache.preferences == null && context != null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    cache.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            default: {
                // kind 3: resumes the target on the dispatcher with Unit
                Unit unit = Unit.INSTANCE;
                TaskDispatcher action = (TaskDispatcher) payload;
                ScheduledResume activity = (ScheduledResume) this.target;
                // Kind 3 and any higher kind take this branch.
                activity.runOn(action, unit);
                return;
            }
        }
    }
}
