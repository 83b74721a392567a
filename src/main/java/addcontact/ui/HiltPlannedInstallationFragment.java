package addcontact.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.actions2.ParcelAndBundleUtils;
import app.supplier.ChainedSupplier;

import com.selvozo.crow.planned.presentation.ui.fragment.PlannedInstallationFragment;

import contextfix.GetContextFix;
import di.ComponentManager;
import di.ContextWrappers.ContextHelper;
import viewmodel.ViewModelFactories;

/**
 * Base for PlannedInstallationFragment that creates the component, wraps the context and injects
 * on attach. inject casts this to PlannedInstallationFragment, so that is the only valid subclass.
 */
public abstract class HiltPlannedInstallationFragment extends Fragment implements ChainedSupplier {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;
    public ContextHelper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextHelper contextHelper = this.contextWrapper;
        // Fails if the fragment is reattached to a different activity, because the wrapper is
        // built only once.
        ParcelAndBundleUtils.checkState(contextHelper == null || ComponentManager.unwrapActivity(contextHelper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // One attach can reach both overloads. The context wrapper exists before injection, and
        // the injected flag stops a second pass.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new ContextHelper(layoutInflater, this));
    }

    @Override
    public final Object getComponent() {
        return getNext().getComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final ComponentManager getNext() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so reentry returns early and a thrown injection is not attempted
        // again.
        this.injected = true;
        ((PlannedInstallationFragmentInjector) getComponent()).injectPlannedInstallationFragment((PlannedInstallationFragment) this);
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ContextHelper(super.getContext(), this);
            // Decided once, from the context seen at first init.
            this.disableGetContextFix = GetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix is disabled. In that case the earlier wrapper
        // is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public HiltPlannedInstallationFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public HiltPlannedInstallationFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }
}
