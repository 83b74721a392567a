package app.functions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback that serves both as a Kotlin function and as a LiveData observer: an
 * observed value is handed to invoke.
 */
public interface UnaryCallback extends Function1<Object, Object>, Observer<Object> {
    @Override
    default void onChanged(Object value) {
        invoke(value);
    }
}
