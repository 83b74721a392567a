/*
 * Takes one heap sample from its MemoryGaugeCollector with the stored Timer and adds it to that
 * collector's metrics queue, in the same steps as MemoryMetricTask.
 */
package perf.gauge;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryMetricRetryTask implements Runnable {
    public final MemoryGaugeCollector collector;
    public final Timer argument;

    public MemoryMetricRetryTask(MemoryGaugeCollector collector, Timer argument) {
        this.collector = collector;
        this.argument = argument;
    }

    @Override
    public final void run() {
        MemoryGaugeCollector memoryGaugeCollector = collector;

        AndroidMemoryReading nextSample = memoryGaugeCollector.collectMemoryMetric(argument);

        // A null sample, returned for a null Timer, is not queued.
        if (nextSample != null) {
            memoryGaugeCollector.metrics.add(nextSample);
        }
    }
}
