package addcontact.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.actions2.ParcelAndBundleUtils;
import app.supplier.ChainedSupplier;

import com.selvozo.crow.planned.presentation.ui.fragment.AddContactFragment;

import contextfix.GetContextFix;
import di.ComponentManager;
import di.ContextWrappers.ContextHelper;
import viewmodel.ViewModelFactories;

/**
 * Base for AddContactFragment: builds the component, wraps the context and injects on attach.
 * inject casts this to AddContactFragment, so only that subclass works.
 */
public abstract class HiltAddContactFragment extends Fragment implements ChainedSupplier {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;
    public ContextHelper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextHelper contextHelper = this.contextWrapper;
        // A reattach to a different activity fails here, because the wrapper keeps the first
        // context.
        ParcelAndBundleUtils.checkState(contextHelper == null || ComponentManager.unwrapActivity(contextHelper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attach. The injected flag limits injection to
        // once.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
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
        // Set first, so a reentrant call returns early and a failed injection is never retried.
        this.injected = true;
        ((AddContactFragmentInjector) getComponent()).injectAddContactFragment((AddContactFragment) this);
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ContextHelper(super.getContext(), this);
            // Taken once, from the first attached context.
            this.disableGetContextFix = GetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, this returns null instead of the old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public HiltAddContactFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public HiltAddContactFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }
}
