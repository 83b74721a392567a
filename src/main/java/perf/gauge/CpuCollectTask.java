/*
 * Takes one CPU sample from its collector with the stored Timer and queues it in the collector's
 * metrics.
 */
package perf.gauge;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuCollectTask implements Runnable {
    public final CpuGaugeCollector collector;
    public final Timer argument;

    public CpuCollectTask(CpuGaugeCollector collector, Timer argument) {
        this.collector = collector;
        this.argument = argument;
    }


    @Override
    public final void run() {
        CpuGaugeCollector cpuGaugeCollector = collector;
        Timer timer = argument;

        final CpuMetricReading nextSample = cpuGaugeCollector.collectCpuMetric(timer);

        // A null reading, from a null Timer or a failed read or parse, is dropped instead of
        // queued.
        if (nextSample != null) {
            cpuGaugeCollector.metrics.add(nextSample);
        }
    }
}
