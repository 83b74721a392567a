/*
 * Activity-retained component that hands out activity component builders and a single retained
 * lifecycle.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.ActivityRetainedLifecycle;

public final class SingletonComponent extends BaseComponent {
    public final AppComponent2 component;
    public final SingletonComponent self;
    public final javax.inject.Provider<ActivityRetainedLifecycle> provider;

    public SingletonComponent(final AppComponent2 component) {
        this.self = this;
        this.component = component;
        // DoubleCheck memoizes the provider, so every getActivityRetainedLifecycle() call on this
        // component returns the same RetainedLifecycleImpl, created on first request.
        this.provider = dagger.internal.DoubleCheck.provider(new ResolverProvider<>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.provider.get();
    }

    @Override
    public final KeyedValueFactory activityComponentBuilder() {
        // Each call returns a fresh builder carrying the app component and this component, which
        // KeyedValueFactory.build() casts back.
        return new KeyedValueFactory(this.component, this.self);
    }

    public static final class ResolverProvider<T> implements javax.inject.Provider<T> {

        @Override
        public final T get() {
            // The unchecked cast relies on T being ActivityRetainedLifecycle, as the field declares.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
