/*
 * Collects the fragment that a fragment component needs, then creates that component with the app,
 * retained and activity components given at construction. fragment(...) must be called before
 * build(), or build's requirement check fails.
 */
package app.di;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component of one fragment, inside its activity's component.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final AppComponent2 appComponent;
    private final SingletonComponent retainedComponent;
    private final ActivityComponentImpl activityComponent;
    private Fragment fragment;

    public FragmentComponentBuilderImpl(AppComponent2 appComponent, SingletonComponent retainedComponent,
            ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
        // A null fragment is rejected here, at the call, instead of at build.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponentImpl build() {
        // Each build call makes a new component, and all of them share the same stored fragment.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(appComponent, retainedComponent, activityComponent, fragment);
    }
}
