/*
 * Gives PanelFragment its Hilt wiring directly on top of the androidx Fragment, owning its own
 * FragmentComponentManager instead of inheriting one. Attach builds the component context once,
 * then injects once through PanelFragmentInjector. getContext and the layout inflater expose that
 * wrapped context. View models obtained from the fragment use a Hilt-aware default factory. The
 * component manager is created lazily on first request and shared by generatedComponent.
 */
package app.home2;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.tc.ui.home.panel.PanelFragment;

public abstract class PanelFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first read in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Guards only the creation step in componentManager().
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        // Fails when an instance is attached to an activity other than the one its existing
        // wrapper belongs to.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before the injector runs, so whichever onAttach overload runs first
        // injects and any later call is skipped.
        if (!this.injected) {
            this.injected = true;
            ((PanelFragmentInjector) generatedComponent()).injectPanelFragment((PanelFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PanelFragmentInjector) generatedComponent()).injectPanelFragment((PanelFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        android.content.ContextWrapper contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this);
        // Views inflated through the clone get the component wrapper as their context.
        return layoutInflater.cloneInContext(contextWrapper);
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Builds the component manager through componentManager() on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's fragment factory; any ViewModelProvider
        // built from this fragment without an explicit factory uses it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock after creation, and the second
        // check inside stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // Before the first attach the context is null and the flag false, so null comes back;
        // after initialization with disableGetContextFix true, the stored wrapper is returned even
        // once the fragment has lost its host.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return this.componentContext;
        }
    }

    public PanelFragmentBase(int i) {
        super(i);
    }

    public PanelFragmentBase() {
    }

}
