/*
 * Notifies every live type listener in FeedbackTracker's static list and keeps only the type
 * string; the constructor ignores the event detail.
 */
package app.tasks;

import content.EventDetail;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

// Notifies every registered type listener.
public final class TypeBroadcastTask implements Runnable {
    public final String type;
    public TypeBroadcastTask(EventDetail eventType, String type) {
        // the instance is read but not used
        FeedbackTracker instance = FeedbackTracker.INSTANCE;
        this.type = type;
    }

    @Override
    public final void run() {
        FeedbackTracker instance = FeedbackTracker.INSTANCE;
        String type = this.type;
        Intrinsics.checkNotNullParameter(type, "$type");
        // Each entry is a weak reference, so a collected listener gives null and is skipped but
        // stays in the list. onEvent takes no arguments, so the stored type is only null-checked.
        Iterator it = FeedbackTracker.typeListeners.iterator();
        while (it.hasNext()) {
            WeakReference weakRef = (WeakReference) it.next();
            FeedbackTracker.TypeListener listener = (FeedbackTracker.TypeListener) weakRef.get();
            if (listener != null) {
                listener.onEvent();
            }
        }
    }
}
