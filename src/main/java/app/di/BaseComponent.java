/*
 * Combines the activity-retained component with entry points for its lifecycle and for building
 * activity components; SingletonComponent supplies both methods.
 */
package app.di;

public abstract class BaseComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
