package app.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Binds the shared failed-calls counter (case 31). AppComponent2 builds these bindings in its SwitchingProvider cases, so the module holds no
 * members of its own.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DataModule {
}
