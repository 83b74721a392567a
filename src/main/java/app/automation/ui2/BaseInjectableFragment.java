package app.automation.ui2;

import app.actions2.ParcelAndBundleUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.supplier.ChainedSupplier;

import viewmodels.HiltViewModelFactories;

import hilt.ComponentManager;
import hilt.HiltContextWrappers.FragmentContextWrapper;

import contexts.ContextHelper;

/**
 * Base for injected fragments: wraps the context once, builds a single ComponentManager lazily and
 * injects on the first attach.
 */
public abstract class BaseInjectableFragment extends androidx.fragment.app.Fragment implements ChainedSupplier {
    public FragmentContextWrapper contextWrapper;
    public boolean wrapperFromParent;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectableFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextwrapper = contextWrapper;
        ParcelAndBundleUtils.checkState(contextwrapper == null || ComponentManager.findActivity(contextwrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        this.initContext();
        inject();
    }

    @Override
    public void onAttach(Context var1) {
        super.onAttach(var1);
        this.initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle var1) {
        // Each inflater is cloned with a fresh wrapper so inflated views see this fragment's
        // context.
        LayoutInflater var2 = super.onGetLayoutInflater(var1);
        return var2.cloneInContext(new FragmentContextWrapper(var2, this));
    }

    @Override
    public final Object getComponent() {
        return this.getNext().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ComponentManager getNext() {
        // The volatile field plus the second null check under the lock ensure only one manager is
        // ever created.
        if (this.componentManager == null) {
            Object var1 = this.componentLock;
            synchronized (var1) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            Context var1 = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(var1, this);
            this.wrapperFromParent = ContextHelper.isFromParent(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call this; the flag limits injection to one run per instance.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) this.getComponent();
            injector.inject(((AutomationFragmentBase) this));
        }
    }

    @Override
    public Context getContext() {
        // Null only while detached with no parent-derived wrapper; otherwise the wrapper is built
        // on demand.
        if (super.getContext() == null && !this.wrapperFromParent) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }

    public BaseInjectableFragment(int layoutId) {
        super(layoutId);
    }
}
