/*
 * Samples this process's CPU time from its own /proc stat file on a single background thread.
 * startCollecting schedules a ParcelableTask, built with this collector and the Timer, at a fixed
 * rate with no initial delay. collectCpuMetric reads the stat line and converts user and system
 * clock ticks, including those of waited-for children, to microseconds. It then builds a
 * CpuMetricReading from them. metrics is a concurrent queue, so tasks on the executor thread can
 * add to it while other threads read it.
 */
package perf.gauge;

import app.tasks.ParcelableTask;

import android.annotation.SuppressLint;
import android.system.Os;
import android.system.OsConstants;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;
import com.google.protobuf.GeneratedMessageLite;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import logging.AndroidLogger;

public final class CpuGaugeCollector {
    public static final long MICROS_PER_SECOND = TimeUnit.SECONDS.toMicros(1);
    public static final AndroidLogger LOGGER = AndroidLogger.getInstance();

    public final String procStatPath;
    /**
     * Kernel clock ticks per second from sysconf(_SC_CLK_TCK). Tick counts are divided by it to
     * get seconds.
     */
    public final long clockTicksPerSecond;

    public ScheduledFuture collectionFuture = null;
    /**
     * Stays -1 until startCollecting records a period in milliseconds.
     */
    public long samplingPeriodMs = -1;

    public final ConcurrentLinkedQueue<CpuMetricReading> metrics;
    public final ScheduledExecutorService executor;

    @SuppressLint("ThreadPoolCreation")
    public CpuGaugeCollector() {
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.metrics = new ConcurrentLinkedQueue<>();

        // This process's own stat file, fixed at construction from its pid.
        this.procStatPath = "/proc/" + Integer.toString(android.os.Process.myPid()) + "/stat";
        this.clockTicksPerSecond = Os.sysconf(OsConstants._SC_CLK_TCK);
    }

    /**
     * The period is recorded before scheduling, so it is updated even if the executor rejects the
     * task. In that case the failure is only logged, and collectionFuture keeps its previous
     * value.
     */
    public synchronized void startCollecting(long periodInMillis, Timer process) {
        this.samplingPeriodMs = periodInMillis;
        try {
            this.collectionFuture = executor.scheduleAtFixedRate(new ParcelableTask(this, process, 1),
                    0,
                    periodInMillis,
                    TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            e.getMessage();
            LOGGER.error();
        }
    }

    public CpuMetricReading collectCpuMetric(Timer process) {
        final long clockTicksPerSecond = this.clockTicksPerSecond;
        if (process == null) {
            return null;
        }

        // try-with-resources closes the reader on every exit, including the paths that return
        // null.
        try (BufferedReader fileReader = new BufferedReader(new FileReader(procStatPath))) {
            final long startTime = process.t;
            final long now = startTime + process.a();

            final String[] cpuStats = fileReader.readLine().split(" ");

            // utime, cutime, stime and cstime of /proc/[pid]/stat, in clock ticks
            final long userJiffies = Long.parseLong(cpuStats[13]);
            final long cUserJiffies = Long.parseLong(cpuStats[15]);

            final long systemJiffies = Long.parseLong(cpuStats[14]);
            final long cSystemJiffies = Long.parseLong(cpuStats[16]);

            final GeneratedMessageLite.Builder response = CpuMetricReading.newBuilder();
            response.o();
            CpuMetricReading.A((CpuMetricReading) response.u, now);
            // Ticks divided by ticks per second give seconds, and multiplying by one million gives
            // microseconds. For example, 250 ticks at 100 per second is 2.5 s, or 2500000 µs.
            final long systemMicros = Math.round((systemJiffies + cSystemJiffies) / (double) clockTicksPerSecond
                    * MICROS_PER_SECOND);
            response.o();
            CpuMetricReading.C((CpuMetricReading) response.u, systemMicros);
            final long userMicros = Math.round((userJiffies + cUserJiffies)
                    / (double) clockTicksPerSecond * MICROS_PER_SECOND);
            response.o();
            CpuMetricReading.B((CpuMetricReading) response.u, userMicros);

            return (CpuMetricReading) response.m();
        } catch (IOException e) {
            e.getMessage();
            LOGGER.error();
            return null;
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException | NullPointerException e) {
            e.getMessage();
            LOGGER.error();
            return null;
        }
    }
}
