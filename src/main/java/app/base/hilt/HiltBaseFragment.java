package app.base.hilt;

import app.actions2.ParcelAndBundleUtils;
import app.supplier.ChainedSupplier;
import contexts.ContextHelper;
import factories.HiltViewModelFactories;
import managers.ComponentManager;
import managers.HiltContextWrappers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import fragments.BaseFragment;

/**
 * Hilt base for BaseFragment subclasses. The subclass must implement InjectedFragment and the
 * component FragmentInjector, or the first attach throws ClassCastException.
 */
public abstract class HiltBaseFragment extends BaseFragment implements ChainedSupplier {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltContextWrappers.ContextWrapper componentContext;
    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // The flag keeps the check to one run, even when both onAttach overloads are called.
        if (!injected) {
            injected = true;
            // Only the casts are checked here; no members are injected
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        HiltContextWrappers.ContextWrapper contextWrapper = componentContext;
        // A re-attach must use the activity the wrapper was built from. A fragment attached again
        // to a different activity fails here.
        ParcelAndBundleUtils.checkState(
            contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        injectIfNeeded();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context this returns null, unless shouldDisableGetContextFix returned
        // true. In that case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    public final void injectIfNeeded() {
        // Built once; later host contexts never replace the first wrapper or the flag.
        if (componentContext == null) {
            componentContext = new HiltContextWrappers.ContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextHelper.shouldDisableGetContextFix(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapping both the inflater and this fragment.
        return inflater.cloneInContext(new HiltContextWrappers.ContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getNext().generatedComponent();
    }

    @Override
    public final ComponentManager getNext() {
        // Double-checked locking. The volatile field publishes the manager safely across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is handed to HiltViewModelFactories.create.
        return HiltViewModelFactories.create((this), super.getDefaultViewModelProviderFactory());
    }
}
