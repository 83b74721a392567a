package app.di;

/**
 * Declares no members of its own. It only gathers the activity-level injector, callback and
 * entry-point interfaces so that one generated object can serve all of them. Callers cast their
 * component to the interface they need, so dropping an entry here makes that cast fail at runtime.
 */
public abstract class AppComponent implements
        wifi.brarorix.BraroRixInjector,
        device.crow.ui.CrowDeviceInjector,
        app.handlers.ActivityInjector,
        app.consent2.DiyInfoInjector,
        app.consent2.LegacyDalsaTroInjector,
        app.consent2.LoaderLongRunningInjector,
        app.consent2.PasswordActivityInjector,
        app.consent2.TermsActivityInjector,
        account.ui.AccountActivityInjector,
        account.ui.AccountSettingsInjector,
        account.ui.ChangePasswordInjector,
        app.components.ComponentListListener,
        diymaintenance.DiyMaintenanceInjector,
        app.panels.PanelListInjector,
        photo.ui.PhotoInjector,
        scheduledtestresult.ScheduledTestResultInjector,
        scheduledtestresult.ScheduledTestListInjector,
        scheduledtestresult.ScheduledTestActivityInjector,
        app.locks2.LocksActivityInjector,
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
        app.hilt.lifecycle.HiltViewModelFactories.ActivityEntryPoint,
        app.hilt.lifecycle.ActivityCreatorEntryPoint,
        app.hilt.ComponentManager.BuilderEntryPoint,
        app.hilt.HiltContextWrappers.ViewBuilderEntryPoint,
        app.supplier.GeneratedComponent {
}
