package app.di;

import app.hilt.lifecycle.DefaultRetainedLifecycle;
import app.hilt.retained.RetainedLifecycle;

public final class SingletonComponent extends BaseComponent {
    public final AppComponent2 component;
    public final SingletonComponent self;
    public final dagger.internal.c_2<RetainedLifecycle> provider;

    public SingletonComponent(final AppComponent2 component) {
        this.self = this;
        this.component = component;
        // Every get() on ResolverProvider builds a new DefaultRetainedLifecycle.
        this.provider = dagger.internal.a_2.a(new ResolverProvider<>());
    }

    @Override
    public final RetainedLifecycle getRetainedLifecycle() {
        return this.provider.get();
    }

    @Override
    public final KeyedValueFactory getActivityComponentBuilder() {
        // Returns a new factory per call, with this component as its key.
        return new KeyedValueFactory(this.component, this.self);
    }

    public static final class ResolverProvider<T> implements dagger.internal.c_2<T> {

        @Override
        public final T get() {
            // The unchecked cast relies on T being RetainedLifecycle, as the field declares.
            return (T) new DefaultRetainedLifecycle();
        }
    }
}
