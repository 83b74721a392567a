/*
 * STAND-IN: com.google.firebase:firebase-perf is not served, so this takes the place of the
 * library's TransportManager: it writes the finished traces to the log instead of sending them with only what the app calls (performance/FirebaseTraceListener).
 */
package com.google.firebase.perf.transport;

import android.util.Log;

import java.util.Map;

public class TransportManager {
    private static final TransportManager INSTANCE = new TransportManager();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    public void log(String name, long durationMicros, Map<String, String> attributes) {
        Log.i("FirebasePerformance", name + " " + durationMicros + " us " + attributes);
    }
}
