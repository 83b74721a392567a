/*
 * Gathers every activity-level injector and callback interface the app's screens use into one
 * abstract type. It also carries Hilt's ActivityComponent marker and the entry points Hilt uses to
 * reach view model factories and the fragment and view component builders. The class body is
 * empty, so a concrete subclass must supply every method these interfaces declare. Code that holds
 * the activity component as a plain Object can cast it to any one of these interfaces to inject or
 * call back into a particular screen.
 */
package app.di;

public abstract class AppComponent implements
        com.selvozo.crow.CrowActivity_GeneratedInjector,
        app.consent2.ActivityInjector,
        app.consent2.DiyInfoInjector,
        app.consent2.LegacyDalsaTroInjector,
        app.consent2.LoaderLongRunningInjector,
        app.consent2.PasswordActivityInjector,
        app.consent2.TermsActivityInjector,
        app.account.ui.AccountActivityInjector,
        app.account.ui.ChangePasswordActivityInjector,
        app.account.ui.InvoicesActivityInjector,
        app.components.ComponentListListener,
        app.panels.PanelListInjector,
        photo.ui.PhotoInjector,
        app.scheduled.views.ScheduledAddAdminInjector,
        app.scheduled.views.ScheduledChangeContactInjector,
        app.scheduled.views.ScheduledChangeDateInjector,
        app.locks2.LockSettingsInjector,
        app.handlers.SettingsActivityCallback,
        app.handlers.SettingsActivityListener,
        app.ui.listeners.UserDetailsCallback,
        app.wizard.coroutines.ContactsCallback,
        app.wizard.coroutines.DirectionsCallback,
        app.wizard.coroutines.EditContactCallback,
        app.wizard.coroutines.Question1Callback,
        app.wizard.coroutines.Question2Callback,
        app.wizard.coroutines.WizardStartCallback,
        app.start.ui.StartActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
