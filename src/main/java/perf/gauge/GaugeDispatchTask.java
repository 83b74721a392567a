/*
 * Runs one of two gauge jobs, chosen by kind. Kind 0 passes a GaugeManager, a String and the
 * process state to GaugeManager.d. Any other kind wraps a NetworkRequestMetric in a new PerfMetric
 * builder and hands that builder, with the process state, to a NetworkMetricCollector's
 * fillGaugeMetric.
 */
package perf.gauge;

import perf.transport.NetworkMetricCollector;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;

public final class GaugeDispatchTask implements Runnable {
    public final int kind;

    public final Object target;
    public final Object payload;
    public final ApplicationProcessState processState;

    /**
     * target and payload must match kind: a GaugeManager and a String for kind 0, and a
     * NetworkMetricCollector and a NetworkRequestMetric otherwise. If they do not match, run fails
     * with ClassCastException.
     */
    public GaugeDispatchTask(Object target, Object payload, ApplicationProcessState processState, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.processState = processState;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                GaugeManager.d((GaugeManager)target, (String)payload, processState);
                break;
            default:
                final NetworkMetricCollector networkMetricCollector = (NetworkMetricCollector)target;

                PerfMetric.Builder newBuilder = PerfMetric.newBuilder();
                newBuilder.o();
                PerfMetric.D(newBuilder.u, (NetworkRequestMetric)payload);
                networkMetricCollector.fillGaugeMetric(newBuilder, processState);

                break;
        }
    }
}
