/*
 * Keeps one Firebase Performance trace per event: start creates and starts a trace named by the
 * event's value, stop sets attributes then stops and forgets it, and discard forgets it without
 * stopping.
 */
package performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Clock
import com.selvozo.performance.Event
import logging.Logger

class FirebaseTraceListener(
    firebasePerformance: FirebasePerformance,
) : TraceListener {
    private val traces = mutableMapOf<Event, Trace>()

    override fun start( event: Event ) {
        val value = event.value
        // Starting an event that is already tracked replaces its stored trace without stopping the
        // earlier one.
        traces[event] = Trace(
            value,
            TransportManager.getInstance(),
            Clock(),
            AppStateMonitor.getInstance(),
            GaugeManager.getInstance(),
        )
        traces[event]?.start()
    }

    override fun stop( event: Event, attributes: List<TraceAttribute> ) {
        traces[event]?.apply {
            attributes.forEach {
                // All attributes go under one key, so later values in the list replace earlier
                // ones.
                putAttribute("Numbers_of_Panels",it.value)
            }
        }?.stop()
        traces.remove(event)
    }

    override fun discard( event: Event ) {
        traces.remove(event)
        Logger.debug("Removed event: ${event.value}")
    }
}
