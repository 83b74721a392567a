/*
 * STAND-IN: com.google.firebase:firebase-perf is not served, so this takes the place of the
 * library's Clock (the time source of a trace) with only what the app calls (performance/FirebaseTraceListener).
 */
package com.google.firebase.perf.util;

public class Clock {
    public long getMicros() {
        return System.nanoTime() / 1000;
    }
}
