/*
 * Broadcasts a chat response or an error to the listeners held weakly in FeedbackTracker's static
 * list, or forwards a key and config data to a two-argument callback.
 */
package app.tasks;

import app.platform.TwoArgCallback;
import com.google.firebase.remoteconfig.internal.b_2;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import no.vellevik.sdk.ChatBackend.Objects.Response.a_2;
import kotlin.jvm.internal.Intrinsics;

// Broadcasts a response or an error to the tracker's listeners, or forwards a config value.
public final class ListenerNotifyTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;
    /**
     * kind is the last argument here, unlike in the other tasks. For kind 0, target is the
     * response, payload the tracker and extra the error. For kind 1, target is the callback,
     * payload the key and extra the config data.
     */
    public ListenerNotifyTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind; this.target = target; this.payload = payload; this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // kind 0: a response goes to every listener; without one, the error does
                FeedbackTracker tracker = (FeedbackTracker) payload;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // Entries are weak references, so a listener that has been collected yields null
                // and is skipped, but its entry stays in the shared list.
                Iterator it = FeedbackTracker.listeners.iterator();
                while (it.hasNext()) {
                    WeakReference weakRef = (WeakReference) it.next();
                    a_2 response = (a_2) target;
                    // The response takes priority: if both a response and an error are set, only
                    // onMessage is called, and if both are null, nothing is delivered. For
                    // example, a null target with an IOException in extra sends onError to each
                    // live listener.
                    if (response != null) {
                        FeedbackTracker.Listener listener = (FeedbackTracker.Listener) weakRef.get();
                        if (listener != null) {
                            listener.onMessage(tracker, response);
                        }
                    } else {
                        Exception error = (Exception) extra;
                        if (error != null) {
                            FeedbackTracker.ErrorListener errorListener = (FeedbackTracker.Listener) weakRef.get();
                            if (errorListener != null) {
                                errorListener.onError(tracker, error);
                            }
                        }
                    }
                }
                break;
            }
            default: {
                // kind 1: passes the key and the config data to the callback
                TwoArgCallback config = (TwoArgCallback) target;
                b_2 configData = (b_2) extra;
                config.accept((String) payload, configData);
                break;
            }
        }
    }
}
