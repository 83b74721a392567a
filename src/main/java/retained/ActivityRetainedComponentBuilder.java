/*
 * Hilt builder for the activity-retained component. The holder setter must run before build, and
 * build constructs SingletonComponent from the app component given at construction.
 */
package retained;

import app.di.AppComponent2;
import app.di.SingletonComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component (SingletonComponent) over the app component.
 */
public final class ActivityRetainedComponentBuilder
        implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponent2 component;
    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilder(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // A null holder fails here, at the setter, rather than later in build.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public SingletonComponent build() {
        // Throws if savedStateHandleHolder was never set, which enforces the setter-then-build
        // order.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new SingletonComponent(component);
    }
}
