/*
 * Both onAttach overloads wrap the host context once through initializeComponentContext, then
 * inject the fragment only on the first attach, guarded by injected. getContext, the layout
 * inflater and the default ViewModel factory are all routed through that wrapped context or Hilt's
 * factories. The component manager is created on first use and shared by every caller. A fragment
 * re-attached to a different activity fails the state check.
 */
package app.brinerio;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.products.cameras.brinerio.BrineRioFragment;

/**
 * Builds its component lazily and injects the fragment on attach. The subclass must be a
 * BrineRioFragment, because injection casts this.
 */
public abstract class HiltFragmentBase extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until the first attach; after that it keeps the first wrapper for the fragment's
     * lifetime.
     */
    public android.content.ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    /**
     * Set before injecting, so a second onAttach call skips injection.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // Passes on the first attach, while componentContext is null, and on any later attach to
        // the same activity; otherwise throws IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((BrineRioInjector) generatedComponent()).injectFragment((BrineRioFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with the component-wrapped context so that views inflated by this
        // fragment see that context.
        return superInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked creation under componentManagerLock. componentManager is volatile so the
        // unlocked first read never sees a half-built object.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the inherited factory instead of replacing it, so the inherited factory still
        // backs the one returned.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Without a host context, returns null unless disableGetContextFix was set earlier.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((BrineRioInjector) generatedComponent()).injectFragment((BrineRioFragment) this);
        }
    }

    /**
     * Only the first call with a null componentContext does any work; later calls keep the
     * existing wrapper even if the host context has changed.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context in the same step, so the flag and the wrapper always
            // come from one attach.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
