/*
 * Builds the application-wide component lazily and injects the App instance from it once, at
 * startup. The component holder is created with a supplier that constructs AppComponent2 from one
 * instance of each module. componentManager() and generatedComponent() both go through that single
 * holder. onCreate() triggers the first build through the injection call.
 */
package app.di;

import com.selvozo.App;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Serves as the root of the component chain: componentManager() returns the component holder, and
 * generatedComponent() returns the component that holder builds.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Guards onCreate so that injectApp runs at most once.
     */
    public boolean injected = false;
    /**
     * ApplicationComponentManager runs the supplier when the component is first requested and
     * keeps the result, so later generatedComponent() calls return the same instance.
     */
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            // Arguments are positional: one instance of each module, in the order of the
            // AppComponent2 constructor.
            return new AppComponent2(
                    new AlarmSystemModule(),
                    new ApplicationContextModule(BaseApplication.this),
                    new AppModule(),
                    new AutomationModule(),
                    new CameraModule(),
                    new ClientModule(),
                    new DemoModeModule(),
                    new DispatchersModule(),
                    new EmailVerificationModule(),
                    new FeedbackModule(),
                    new HumidityModule(),
                    new DemoLoginModule(),
                    new MagnetsModule(),
                    new PmsModule(),
                    new PeopleModule(),
                    new PlannedInstallationModule(),
                    new DataModule(),
                    new TemperatureModule(),
                    new WidgetModule(),
                    new WifiModule());
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate(), so fields are set before the rest of the
        // onCreate chain runs. The casts throw ClassCastException unless this is an App and the
        // component implements AppInjector.
        if (!injected) {
            injected = true;
            ((AppInjector) componentHolder.generatedComponent()).injectApp((App) this);
        }
        super.onCreate();
    }

}
