package app.initializer;

import android.content.Context;

import java.util.List;

/** A component that is created from a context, after the initializers it depends on. */
public interface Initializer<T> {
    /**
     * Called once per AppInitializer, after every dependency's create has returned.
     */
    T create(Context context);

    /**
     * Must not return null, because the caller calls isEmpty on it.
     */
    List<Class<? extends Initializer<?>>> getDependencies();
}
