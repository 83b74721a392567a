/*
 * Builder for a view-level component: view() records a non-null view, and build() requires that
 * call before creating a ViewInjector from the app and activity components.
 */
package app.di;

import android.view.View;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ModuleArgs implements ViewComponentBuilder {
    public final AppComponent2 component;
    public final SingletonComponent singleton;
    /**
     * The activity component whose lock helper ViewInjector uses when injecting product lists.
     */
    public final ActivityComponentImpl provider;

    public ModuleArgs(final AppComponent2 component, final SingletonComponent singleton, final ActivityComponentImpl provider) {
        this.component = component;
        this.singleton = singleton;
        this.provider = provider;
    }

    private View view;

    @Override
    public final ModuleArgs view(final View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public final ViewInjector build() {
        // Throws IllegalStateException if view() was never called.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewInjector(component, provider);
    }
}
