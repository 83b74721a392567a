package app.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Binds the app-feedback web service and the app-rating preferences (cases 66 and 67). AppComponent2 builds these bindings in its SwitchingProvider cases, so the module holds no
 * members of its own.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class FeedbackModule {
}
