/*
 * Declares a listener interface whose one callback receives an ErrorMessage result.
 */
package callback;

public interface ResultHolder<T> {

    public interface ResultListener<T> {
        void onResult(ErrorMessage<T> errorMessage);
    }
}
