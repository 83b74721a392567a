package app.di.providers2;

import app.di.DataModule;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class UiServiceFactory {
    /**
     * The module argument is never read; the result is always the Default dispatcher singleton,
     * checked for null before it is returned.
     */
    public static CoroutineDispatcher provideUiService(DataModule dataModule) {
        CoroutineDispatcher instance = Dispatchers.getDefault();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
