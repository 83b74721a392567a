package app.tasks;

import android.os.Handler;
import android.os.Looper;
import cydeno.Notifier;
import model.ChatEvent;
import kotlin.jvm.internal.Intrinsics;

// Runs one of two deferred actions, selected by kind.
public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public EventDispatchTask(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public final void run() {
        Object target = this.target;
        // Any kind other than 0 takes the Notifier branch, so a mismatched kind fails on the cast
        // of target.
        switch (kind) {
            case 0: {
                // kind 0: posts the event's type to the type listeners on the main thread
                ChatEvent eventType = (ChatEvent) target;
                Intrinsics.checkNotNullParameter(eventType, "$emitEvent");
                // the instance is read but not used
                FeedbackTracker instance = FeedbackTracker.INSTANCE;
                String type = eventType.type;
                Intrinsics.checkNotNullParameter(type, "type");
                // The type is read and checked on the calling thread. Only the broadcast itself is
                // posted to the main looper.
                new Handler(Looper.getMainLooper()).post(new TypeBroadcastTask(eventType.detail, type));
                break;
            }
            default: {
                // kind 1: hands the target to Notifier.dispatch
                Notifier messenger = (Notifier) target;
                Notifier.dispatch(messenger);
                break;
            }
        }
    }
}
