package app.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Provides the coroutine dispatcher that the use cases and their scopes run on.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DispatchersModule {

    @Provides
    public CoroutineDispatcher provideDispatcher() {
        return Dispatchers.getIO();
    }
}
