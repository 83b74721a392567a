package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the shared FirebaseAnalytics instance and the lock used when it is created.
 */
public final class AnalyticsHolder {

    /**
     * Volatile so an instance set while holding lock is visible to other threads.
     */
    public static volatile FirebaseAnalytics firebaseAnalytics;
    public static final Object lock = new Object();
}
