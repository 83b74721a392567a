/*
 * Collects the app-level injection points into one abstract type: application injection, push and
 * widget provider injectors, the fragment context flag, and builders for activity-retained and
 * service components. With an empty body, a concrete subclass supplies every method.
 */
package app.di;

import com.selvozo.push.PushService;

public abstract class ReceiverComponent implements
        AppInjector,
        PushService.PushEntryPoint,
        // The signed-in user for the screens that ask
        access.UserEntryPoint,
        com.selvozo.widgets.PlugWidgetProvider_GeneratedInjector,
        com.selvozo.widgets.StatusWidgetProvider_GeneratedInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
