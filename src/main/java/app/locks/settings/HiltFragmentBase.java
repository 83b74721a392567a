package app.locks.settings;

import app.actions2.ParcelAndBundleUtils;
import app.supplier.ChainedSupplier;

import helpers.ContextHelper;
import viewmodels.HiltViewModelFactories;
import components.ComponentManager;
import components.HiltContextWrappers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.products.locks.settings.LocksSettingsFragment;

/**
 * Builds its component manager lazily and injects once per instance. The casts to
 * LocksSettingsFragment mean only that subclass can extend this.
 */
public abstract class HiltFragmentBase extends androidx.fragment.app.c_2 implements ChainedSupplier {

    public volatile ComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public HiltContextWrappers.FragmentContextWrapper componentContext;

    public boolean contextInjected;

    public HiltFragmentBase() {}

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void L(Activity activity) {
        Z_3 = true;
        HiltContextWrappers.FragmentContextWrapper wrapper = componentContext;
        // Attaching again to the same activity is allowed; a different activity fails the check.
        ParcelAndBundleUtils.checkState(
                wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        injectComponent();
        // L and M can both run, and the flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) get2();
            fragmentInjector.inject((LocksSettingsFragment) this);
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        injectComponent();
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) get2();
            fragmentInjector.inject((LocksSettingsFragment) this);
        }
    }

    @Override
    public final o0_2.c_2 d() {
        return HiltViewModelFactories.getFragmentFactory(
                this, super.d());
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = super.U(savedInstanceState);
        // The clone carries the component wrapper, so views inflated with it see the component
        // context.
        return inflater.cloneInContext(new HiltContextWrappers.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object get2() {
        return getNext().generatedComponent();
    }

    @Override
    public final ComponentManager getNext() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager,
        // and the lock ensures only one is created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /** Creates the wrapped component context once. */
    public final void injectComponent() {
        // Built only once; later calls keep the first wrapper even if the attached context
        // changes.
        if (componentContext == null) {
            // super.w() is used because this class's w() calls back into this method.
            Context ctx = super.w();
            componentContext = new HiltContextWrappers.FragmentContextWrapper(ctx, this);
            contextInjected = ContextHelper.isContextFixDisabled(super.w());
        }
    }

    @Override
    public final Context w() {
        // Without an attached context, the wrapper is only returned when the context fix is disabled.
        if (super.w() == null && !contextInjected) {
            return null;
        }
        this.injectComponent();
        return componentContext;
    }
}
