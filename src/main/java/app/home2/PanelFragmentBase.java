package app.home2;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.tc.ui.home.panel.PanelFragment;

/**
 * Lazily builds a component manager and a context wrapper, and injects at most once across both
 * attach paths.
 */
public abstract class PanelFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper parentContext = this.componentContext;
        // Fails when an existing componentContext does not match this activity, so one instance is
        // never bound to two activities.
        Preconditions.checkState(parentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(parentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag is set before injecting, so whichever attach path runs second skips it.
        if (!this.injected) {
            this.injected = true;
            ((PanelFragmentInjector) generatedComponent()).injectPanelFragment((PanelFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PanelFragmentInjector) generatedComponent()).injectPanelFragment((PanelFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        android.content.ContextWrapper contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(contextWrapper);
    }

    /**
     * Built only on the first call; later calls keep the first wrapper and flag.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Builds the component manager through componentManager() on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the recheck under the lock stops two threads creating two managers.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final Context getContext() {
        // Returns null only when the parent has no context and the flag is false. Otherwise it
        // returns the wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            initComponentContext();
            return this.componentContext;
        }
    }

    public PanelFragmentBase(int i) {
        super(i);
    }

    public PanelFragmentBase() {
    }

}
