/*
 * Takes a device memory snapshot once, at construction. It gets the ActivityManager from the
 * context and fills a MemoryInfo that is kept in a final field, alongside the Runtime.
 */
package perf.gauge;

import android.app.ActivityManager;
import android.content.Context;

import logging.AndroidLogger;

public final class MemoryGaugeSampler {
    public final Runtime runtime;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;

    static {
        AndroidLogger.getInstance();
    }

    public MemoryGaugeSampler(Context ctx) {
        this.runtime = Runtime.getRuntime();
        this.activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        this.memoryInfo = new ActivityManager.MemoryInfo();
        this.activityManager.getMemoryInfo(this.memoryInfo);
    }
}
