package logging;

import java.util.Locale;

/**
 * The singleton logger of Firebase Performance, which the gauge collectors also use. While enabled,
 * messages are formatted; nothing is written out.
 */
public final class AndroidLogger {

	/**
	 * volatile is required for the double-checked locking in getInstance, so other threads never
	 * see a partly built instance.
	 */
	public static volatile AndroidLogger instance;
	public final LogDelegate delegate;
	/**
	 * Not volatile and false by default, so every log method does nothing until a thread sets it.
	 */
	public boolean enabled = false;

	public AndroidLogger() {
		LogDelegate shared;
		// The shared delegate is created lazily under the LogDelegate class lock, so all AndroidLogger
		// instances hold the same one.
		synchronized (LogDelegate.class) {
			if (LogDelegate.instance == null) {
				LogDelegate.instance = new LogDelegate();
			}
			shared = LogDelegate.instance;
		}
		delegate = shared;
	}

	public static AndroidLogger getInstance() {
		if (instance == null) {
			synchronized (AndroidLogger.class) {
				if (instance == null) {
					instance = new AndroidLogger();
				}
			}
		}

		return instance;
	}

	/** Produces no output. */
	public final void logNewline() {
	}

	/**
	 * Formats a debug message while logging is enabled.
	 *
	 * @param message the message to be formatted
	 * @param args    arguments to replace any inserts in message
	 */
	public final void logDebug(String message, Object... args) {
		if (this.enabled) {
			// The result is discarded; while enabled, the only effect is an IllegalFormatException
			// on a bad pattern. Locale.ENGLISH fixes the number format.
			String.format(Locale.ENGLISH, message, args);
		}
	}

	/**
	 * Formats an info message while logging is enabled.
	 *
	 * @param message the message to be formatted
	 * @param args    arguments to replace any inserts in message
	 */
	public final void logInfo(String message, Object... args) {
		if (this.enabled) {
			String.format(Locale.ENGLISH, message, args);
		}
	}

	/**
	 * Formats a warning message while logging is enabled.
	 *
	 * @param message the message to be formatted
	 * @param args    arguments to replace any inserts in message
	 */
	public final void logWarning(String message, Object... args) {
		if (this.enabled) {
			String.format(Locale.ENGLISH, message, args);
		}
	}

	/** Produces no output. */
	public final void logBlank() {
	}

	/**
	 * Formats an error message while logging is enabled.
	 *
	 * @param message the message to be formatted
	 * @param args    arguments to replace any inserts in message
	 */
	public final void logError(String message, Object... args) {
		if (this.enabled) {
			String.format(Locale.ENGLISH, message, args);
		}
	}
}
