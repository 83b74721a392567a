package app.di;

import app.actions2.ActionsModule;
import app.actions2.FlowCombiner;
import app.actions2.ParcelAndBundleUtils;
import app.actions2.SerializerUtils;
import app.bindings.BindingsModule;
import app.commands.PasswordCommandMapper;
import app.util.misc.ValueUtils;
import altelix.DialogPadding;
import app.fragment.CoroutineHelpers;
import app.fragment.PerfHelper;
import app.handlers.HandlersModule;
import app.items.DividerItems;
import app.items.ItemsModule;
import app.modules.DataModule;
import app.ui.PermissionChecker;
import app.prefs.SingletonListFactory;
import app.settings.temperature.SystemAccessHelper;
import app.interop.SharedCache;
import misc.AnalyticsValueProvider;
import misc.ComposeUiHelpers;
import misc.PackageInfoUtils;
import app.paging.MeasurementValueProvider;
import app.values.OnboardingApi;
import app.values.ValueModule;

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
    public boolean injected = false;
    /**
     * The factory captures BaseApplication.this, so the component can only be built once the
     * application object exists.
     */
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            // Arguments are positional. Several module types appear more than once with different
            // integer arguments, so reordering or merging them changes which instance fills which
            // constructor slot.
            return new AppComponent2(
                    new ValueModule(2),
                    new ApplicationContextModule(BaseApplication.this),
                    new PackageInfoUtils(),
                    new SerializerUtils(2),
                    new HandlersModule(12),
                    new SystemAccessHelper(4),
                    new ParcelAndBundleUtils(8),
                    new SharedCache(4),
                    new DialogPadding(11),
                    new ParcelAndBundleUtils(3),
                    new PermissionChecker(),
                    new PasswordCommandMapper(15),
                    new ActionsModule(14),
                    new SingletonListFactory(5),
                    new ValueUtils(15),
                    new DividerItems(17),
                    new BindingsModule(2),
                    new OnboardingApi(2),
                    new AnalyticsValueProvider(0),
                    new ValueUtils(2),
                    new ValueModule(4),
                    new ValueUtils(5),
                    new ItemsModule(8),
                    new SingletonListFactory(12),
                    new MeasurementValueProvider(2),
                    new DataModule(9),
                    new HandlersModule(14),
                    new CoroutineHelpers(13),
                    new FlowCombiner(10),
                    new ComposeUiHelpers(0),
                    new PerfHelper(1));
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
        // Injection happens before super.onCreate(), so injected fields are already set while it
        // runs. The flag keeps a repeated call from injecting twice.
        if (!injected) {
            injected = true;
            ((AppInjector) componentHolder.generatedComponent()).inject((App) this);
        }
        super.onCreate();
    }

}
