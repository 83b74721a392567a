package app.initializer;

/** An unchecked exception to indicate an error that occurred during initialization. */
public class InitializationException extends RuntimeException {
    public InitializationException(String message) {
        super(message);
    }

    /**
     * Unchecked, so it passes through initialization code that has no throws clause.
     */
    public InitializationException(Throwable cause) {
        super(cause);
    }

    public InitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
