/*
 * Wraps System.currentTimeMillis behind the shared INSTANCE, giving callers wall-clock
 * milliseconds since the epoch.
 */
package app.platform;

/** Provides the current time. */
public final class Clock {

    public static final Clock INSTANCE = new Clock();

    public final long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
