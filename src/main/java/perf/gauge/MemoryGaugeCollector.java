/*
 * Samples the used Java heap on a single background thread and queues each reading.
 * startCollecting records the period and schedules a MemoryMetricTask at a fixed rate, with the
 * first run at once. Each run calls collectMemoryMetric and adds non-null readings to metrics.
 * metrics is a concurrent queue, so the executor thread can add to it while other threads read it.
 */
package perf.gauge;

import android.annotation.SuppressLint;

import com.google.firebase.perf.util.StorageUnit;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.util.Utils;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import logging.AndroidLogger;

import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryGaugeCollector {
    public static final AndroidLogger LOGGER = AndroidLogger.getInstance();
    public final ConcurrentLinkedQueue<AndroidMemoryReading> metrics;
    public final Runtime runtime;
    public final ScheduledExecutorService executor;

    @SuppressLint("ThreadPoolCreation")
    public MemoryGaugeCollector() {
        this.collectionFuture = null;
        // -1 means no sampling period has been set yet.
        this.samplingPeriodMs = -1;

        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.metrics = new ConcurrentLinkedQueue<>();
        this.runtime = Runtime.getRuntime();
    }

    /**
     * Handle of the scheduled sampling. It stays null until startCollecting succeeds.
     */
    public ScheduledFuture collectionFuture;
    public long samplingPeriodMs;

    /**
     * The period is stored before scheduling, so a RejectedExecutionException leaves it updated
     * while collectionFuture keeps its old value. The exception is only logged.
     */
    public synchronized void startCollecting(long samplingPeriod, Timer argument) {
        this.samplingPeriodMs = samplingPeriod;

        try {
            this.collectionFuture = this.executor.scheduleAtFixedRate(new MemoryMetricTask(this, argument),
                    0L, samplingPeriod, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            e.getMessage();
            LOGGER.error();
        }
    }

    public AndroidMemoryReading collectMemoryMetric(Timer clock) {
        AndroidMemoryReading memoryMetric = null;

        if (clock == null) {
            return null;
        }

        final long microsToAdd = clock.t;
        final long now = microsToAdd + clock.a();

        final GeneratedMessageLite.Builder metric = AndroidMemoryReading.newBuilder();
        metric.o();
        AndroidMemoryReading.A((AndroidMemoryReading) metric.u, now);
        // Used heap is total heap minus free heap, in bytes. It is converted with
        // StorageUnit.BYTES.toKilobytes and then narrowed to int with saturatedIntCast.
        final int usedAppHeap = Utils.saturatedIntCast(StorageUnit.BYTES.toKilobytes(runtime.totalMemory() - runtime.freeMemory()));  // usedAppHeap is calculated in kiloBytes.
        metric.o();
        AndroidMemoryReading.B((AndroidMemoryReading) metric.u, usedAppHeap);

        memoryMetric = (AndroidMemoryReading) metric.m();

        return memoryMetric;
    }
}
