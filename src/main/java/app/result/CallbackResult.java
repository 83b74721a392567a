package app.result;

/**
 * The result that a {@link app.callback.ResultCallback} receives.
 */
public class CallbackResult {
}
