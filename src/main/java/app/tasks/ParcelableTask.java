/*
 * Runs one of two deferred actions over a Parcelable chosen by kind. Kind 0 delivers an API
 * message to a response callback if one is present. Any other kind turns a sample into a metric
 * through the collector and stores it in the collector's list.
 */
package app.tasks;

import android.os.Parcelable;
import com.google.firebase.perf.util.i_2;
import com.google.firebase.perf.v1.d_2;
import no.vellevik.sdk.ChatBackend.Objects.Response.a_2;
import perf.gauge.CpuGaugeCollector;
import kotlin.jvm.internal.Intrinsics;

// Delivers a message to a callback, or collects a CPU reading into the collector.
public final class ParcelableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Parcelable parcelable;
    /**
     * kind is the last constructor argument. The Parcelable's type must match the kind, a message
     * for 0 and a sample otherwise, or run fails on the cast.
     */
    public ParcelableTask(Object target, Parcelable parcelable, int kind) {
        this.kind = kind; this.target = target; this.parcelable = parcelable;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                a_2 apiMessage = (a_2) parcelable;
                // The message must be non-null even when the callback is null.
                Intrinsics.checkNotNullParameter(apiMessage, "$apiMessage");
                FeedbackTracker.ResponseCallback cb = (FeedbackTracker.ResponseCallback) target;
                if (cb != null) {
                    cb.onResponse(apiMessage);
                }
                return;
            }
            default: {
                // kind 1: adds the reading only when one could be taken
                CpuGaugeCollector collector = (CpuGaugeCollector) target;
                i_2 sample = (i_2) parcelable;
                d_2 metric = collector.b(sample);
                if (metric != null) {
                    collector.a.add(metric);
                }
                return;
            }
        }
    }
}
