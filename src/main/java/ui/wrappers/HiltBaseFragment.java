package ui.wrappers;

import app.actions2.ParcelAndBundleUtils;

import contexts.ContextHelper;

import viewmodels.HiltViewModelFactories;

import components.ComponentManager;

import components.HiltContextWrappers;

import app.supplier.ChainedSupplier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.c_2;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.products.locks.settings.language.LockLanguageSelectorFragment;

/**
 * Hilt injection base for fragments. Injection casts this to LockLanguageSelectorFragment, so only
 * that subclass can be injected.
 */
public abstract class HiltBaseFragment extends c_2 implements ChainedSupplier {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Returns the component instance to perform injection.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context w() {
        // Returns null while the base has no context and no wrapper has been checked yet.
        // Otherwise it creates the wrapper on first use and returns it.
        if (super.w() == null && !contextChecked) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = super.U(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, so views inflated from it resolve against
        // this fragment's component.
        return inflater.cloneInContext(
                new HiltContextWrappers.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void L(Activity activity) {
        // base class state flag set on attach
        Z_3 = true;
        HiltContextWrappers.FragmentContextWrapper wrapper = componentContext;
        // A wrapper from an earlier attach must belong to the same activity, so a fragment
        // reattached to another activity fails here.
        ParcelAndBundleUtils.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Both attach overrides reach this point, and the flag makes injection run only once per
        // instance.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .inject((LockLanguageSelectorFragment) this);
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .inject((LockLanguageSelectorFragment) this);
        }
    }

    /**
     * The wrapper is created only once, so later calls keep the first context even if super.w()
     * changes.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = new HiltContextWrappers.FragmentContextWrapper(super.w(), this);
            contextChecked = ContextHelper.isHiltContext(super.w());
        }
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking on a volatile field creates at most one component manager across
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public HiltContextWrappers.FragmentContextWrapper componentContext;

    /**
     * Result of {@link ContextHelper#isHiltContext} for the original context.
     */
    public boolean contextChecked;

    @Override
    public final o0_2.c_2 d() {
        // View models of this fragment are created through the Hilt factory, which wraps the
        // default one.
        return HiltViewModelFactories.createFragmentFactory(this, super.d());
    }

    public HiltBaseFragment() {
        super();
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
