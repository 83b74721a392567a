package logging;

/**
 * The delegate that all Logger2 instances share; Logger2 creates it once, under this class's lock.
 */
public final class LogDelegate {
	public static LogDelegate instance;
}
