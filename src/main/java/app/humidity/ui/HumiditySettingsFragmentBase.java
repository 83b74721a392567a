package app.humidity.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import app.supplier.ChainedSupplier;
import checks.Conditions;
import contexts.ContextHelper;
import factories.HiltViewModelFactories;
import managers.ComponentManager;
import managers.HiltContextWrappers;

import com.selvozo.crow.home.products.humidity.HumiditySettingsFragment;

/**
 * Hilt base for HumiditySettingsFragment. The casts in L and M assume every subclass is that
 * fragment; any other subclass fails at injection.
 */
public abstract class HumiditySettingsFragmentBase extends androidx.fragment.app.c_2 implements ChainedSupplier {

    public HiltContextWrappers.WrappedFragmentContext contextWrapper;

    public boolean disableContext;

    /**
     * volatile backs the double-checked lock in getNext, so a thread reading without the lock
     * never sees a half-built manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by L and M, so member injection runs at most once per instance, whichever runs first.
     */
    public boolean injected = false;

    public HumiditySettingsFragmentBase() {}

    @Override
    public final void L(Activity activity) {

        // Records that the superclass callback was reached.
        Z_3 = true;

        HiltContextWrappers.WrappedFragmentContext contextWrapper = this.contextWrapper;
        // Must run before inject(). Afterwards the field is never null, so re-attaching to a
        // different activity would no longer be caught.
        Conditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        inject();
        if (!injected) {

            injected = true;
            ((HumiditySettingsInjector) getComponent()).inject((HumiditySettingsFragment) this);

        }
    }

    @Override
    public final void M(Context context) {

        super.M(context);

        inject();
        if (!injected) {

            injected = true;
            ((HumiditySettingsInjector) getComponent()).inject((HumiditySettingsFragment) this);

        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater copy = super.U(savedInstanceState);
        // Views inflated through this inflater see the wrapped context, not the plain one.
        return copy.cloneInContext(new HiltContextWrappers.WrappedFragmentContext(copy, this));
    }

    @Override
    public final Object getComponent() {
        return getNext().getComponent();
    }

    @Override
    public final o0_2.c_2 d() {
        return HiltViewModelFactories.forFragment(this, super.d());
    }

    @Override
    public final ComponentManager getNext() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    // Creates the wrapped context once.
    public final void inject() {
        if (contextWrapper == null) {

            contextWrapper = new HiltContextWrappers.WrappedFragmentContext(super.w(), this);
            disableContext = ContextHelper.isFixDisabled(super.w());

        }
    }

    @Override
    public final Context w() {
        // With no superclass context this returns null, unless the disable flag was set. In that
        // case it returns the cached wrapper.
        if (super.w() == null && !disableContext) {
            return null;
        }
        inject();
        return contextWrapper;
    }

    public HumiditySettingsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
