/*
 * STAND-IN: com.google.firebase:firebase-perf is not served, so this takes the place of the
 * library's AppStateMonitor (the app's foreground state; only its instance is handed on) with only what the app calls (performance/FirebaseTraceListener).
 */
package com.google.firebase.perf.application;

public class AppStateMonitor {
    private static final AppStateMonitor INSTANCE = new AppStateMonitor();

    public static AppStateMonitor getInstance() {
        return INSTANCE;
    }
}
