package codepanel;

import app.actions2.ParcelAndBundleUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.supplier.ChainedSupplier;

import dialogs.BaseFragment;

import viewmodels.HiltViewModelFactories;

import hilt.ComponentManager;
import hilt.HiltContextWrappers.FragmentContextWrapper;

import contexts.ContextHelper;

/**
 * Dialog version of the injected-fragment base: one lazily built ComponentManager, one context
 * wrapper, and injection on first attach.
 */
public abstract class BaseArmingDialogFragment extends BaseFragment implements ChainedSupplier {
    public FragmentContextWrapper contextWrapper;
    public boolean wrapperFromParent;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseArmingDialogFragment() {
    }

    @Override
    public final ComponentManager getNext() {
        // Double-checked locking on componentLock; the volatile field makes the unlocked read see
        // a fully built manager.
        if (this.componentManager == null) {
            Object var1 = componentLock;
            synchronized (var1) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager;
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if the fragment is reattached to another activity than the one the wrapper was
        // made for.
        ParcelAndBundleUtils.checkState((this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity), "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        // The shared flag keeps injection to one run, since both onAttach overloads carry this
        // same block.
        if (!injected) {
            injected = true;
            ArmingDialogInjector injector = (ArmingDialogInjector) getComponent();
            injector.inject(((ArmDialog) this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Casting this to ArmDialog means any other subclass throws ClassCastException here on
        // first attach.
        if (!injected) {
            injected = true;
            ArmingDialogInjector injector = (ArmingDialogInjector) getComponent();
            injector.inject(((ArmDialog) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle var1) {
        LayoutInflater var2 = super.onGetLayoutInflater(var1);
        return var2.cloneInContext(new FragmentContextWrapper(var2, this));
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            Context var1 = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(var1, this);
            this.wrapperFromParent = ContextHelper.isFromParent(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while detached with no parent-derived wrapper; otherwise the wrapper is built
        // on demand.
        if (super.getContext() == null && !wrapperFromParent) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }
}
