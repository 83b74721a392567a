/*
 * Builder that SingletonComponent hands out for creating an activity component. activity() must
 * receive a non-null activity before build() constructs ActivityComponentImpl from the stored
 * parents.
 */
package app.di;

import android.app.Activity;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class KeyedValueFactory implements ActivityComponentBuilder {
    public final Object builder;
    public final Object key;
    private Activity activity;

    public KeyedValueFactory(final Object builder, final Object key) {
        this.builder = builder;
        this.key = key;
    }

    @Override
    public final KeyedValueFactory activity(final Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponentImpl build() {
        // Throws IllegalStateException when activity() was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // The casts require builder to be an AppComponent2 and key a SingletonComponent, which is
        // what activityComponentBuilder() passes.
        return new ActivityComponentImpl((AppComponent2) this.builder, (SingletonComponent) this.key);
    }
}
