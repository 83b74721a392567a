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
import app.hilt.AppComponentManager;
import app.items.DividerItems;
import app.items.ItemsModule;
import app.modules.DataModule;
import app.ui.PermissionChecker;
import app.prefs.PreferenceStore;
import app.prefs.SingletonListFactory;
import app.settings.temperature.SystemAccessHelper;
import app.interop.SharedCache;
import app.supplier.ChainedSupplier;
import app.supplier.Supplier;
import misc.AnalyticsValueProvider;
import misc.ComposeUiHelpers;
import misc.PackageInfoUtils;
import app.paging.MeasurementValueProvider;
import app.values.OnboardingApi;
import app.values.ValueModule;

import com.selvozo.App;

import u2.SupportApplication;

/**
 * Serves as the root of the supplier chain: getNext() returns the component holder, and get()
 * returns the component that holder builds.
 */
public abstract class BaseApplication extends SupportApplication implements ChainedSupplier {
    public boolean injected = false;
    /**
     * The factory captures BaseApplication.this, so the component can only be built once the
     * application object exists.
     */
    public final AppComponentManager componentHolder = new AppComponentManager(new Object() {
        public final AppComponent2 create() {
            // Arguments are positional. Several module types appear more than once with different
            // integer arguments, so reordering or merging them changes which instance fills which
            // constructor slot.
            return new AppComponent2(
                    new ValueModule(2),
                    new PreferenceStore(BaseApplication.this),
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
    public final Supplier getNext() {
        return componentHolder;
    }

    @Override
    public final Object get() {
        return componentHolder.get();
    }

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate(), so injected fields are already set while it
        // runs. The flag keeps a repeated call from injecting twice.
        if (!injected) {
            injected = true;
            ((AppInjector) componentHolder.get()).inject((App) this);
        }
        super.onCreate();
    }

}
