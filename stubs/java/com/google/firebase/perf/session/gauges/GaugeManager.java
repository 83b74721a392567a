/*
 * STAND-IN: com.google.firebase:firebase-perf is not served, so this takes the place of the
 * library's GaugeManager (device gauges; only its instance is handed on) with only what the app calls (performance/FirebaseTraceListener).
 */
package com.google.firebase.perf.session.gauges;

public class GaugeManager {
    private static final GaugeManager INSTANCE = new GaugeManager();

    public static GaugeManager getInstance() {
        return INSTANCE;
    }
}
