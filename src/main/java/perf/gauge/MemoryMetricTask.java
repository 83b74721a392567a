/*
 * Scheduled at a fixed rate by MemoryGaugeCollector.startCollecting. Each run takes one heap
 * sample with the stored Timer and appends it to the collector's metrics queue.
 */
package perf.gauge;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryMetricTask implements Runnable {
    public final MemoryGaugeCollector collector;
    public final Timer argument;

    public MemoryMetricTask(MemoryGaugeCollector collector, Timer argument) {
        this.collector = collector;
        this.argument = argument;
    }

    @Override
    public final void run() {
        MemoryGaugeCollector memoryGaugeCollector = collector;

        AndroidMemoryReading nextSample = memoryGaugeCollector.collectMemoryMetric(argument);

        // A null Timer yields no sample, so that run adds nothing.
        if (nextSample != null) {
            memoryGaugeCollector.metrics.add(nextSample);
        }
    }
}
