package app.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Binds the humidity web service (case 77). AppComponent2 builds these bindings in its SwitchingProvider cases, so the module holds no
 * members of its own.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class HumidityModule {
}
