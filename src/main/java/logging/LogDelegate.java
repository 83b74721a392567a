package logging;

/**
 * The delegate that all AndroidLogger instances share; AndroidLogger creates it once, under this class's lock.
 */
public final class LogDelegate {
	public static LogDelegate instance;
}
