package providerhelpers;

import app.di.AppComponent2;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The app component's scoped bindings: one instance per component, built on the first get(), as
 * the component's explicit DoubleCheck providers are.
 */
public final class SwitchingProviders {
    private SwitchingProviders() {
    }

    public static <T> Provider<T> create(AppComponent2 component, int id) {
        return DoubleCheck.provider(new AppComponent2.SwitchingProvider<T>(component, id));
    }
}
