/*
 * STAND-IN: com.google.firebase:firebase-perf is not served, so this takes the place of the
 * library's Trace: a named span with attributes, timed by its Clock and handed to the TransportManager when stopped with only what the app calls (performance/FirebaseTraceListener).
 */
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Clock;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final TransportManager transportManager;
    private final Clock clock;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private long startMicros = -1;
    private long endMicros = -1;

    public Trace(String name, TransportManager transportManager, Clock clock, AppStateMonitor appStateMonitor, GaugeManager gaugeManager) {
        this.name = name;
        this.transportManager = transportManager;
        this.clock = clock;
    }

    public void start() {
        if (startMicros < 0) startMicros = clock.getMicros();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    /** A trace that was never started, or is stopped already, is not sent. */
    public void stop() {
        if (startMicros < 0 || endMicros >= 0) return;
        endMicros = clock.getMicros();
        transportManager.log(name, endMicros - startMicros, attributes);
    }
}
