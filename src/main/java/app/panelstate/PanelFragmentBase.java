/*
 * Hilt base for the panel-state dialog fragment. It lazily creates one FragmentComponentManager,
 * wraps the host context once, and injects the fragment on its first attach. Both onAttach
 * overloads share the injected flag, so injection runs once. The Activity overload also rejects a
 * reattach to a different activity. getContext and onGetLayoutInflater hand out Hilt context
 * wrappers. The object returned by generatedComponent must implement PanelFragmentInjector, and
 * the instance must be a CheckPanelStateDialogFragment, or the injection casts fail.
 */
package app.panelstate;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class PanelFragmentBase extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager sees a fully built instance once it
     * has been published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Null until initializeComponentContext first runs; after that it is never replaced, even if
     * the fragment detaches.
     */
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentManagerLock;
    /**
     * Set true just before the inject call and never reset, so a later attach never injects again.
     */
    public boolean injected = false;

    public PanelFragmentBase() {
        this.componentManagerLock = new Object();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final android.content.ContextWrapper contextWrapper = this.componentContext;
        // A first attach always passes because there is no wrapper yet. A later attach passes only
        // if the existing wrapper resolves to this same activity; otherwise checkState fails with
        // this message.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Guards against injecting twice when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((PanelFragmentInjector) this.generatedComponent()).injectPanelFragment((CheckPanelStateDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        // Unlike the Activity overload, this path does not compare the new context against an
        // existing wrapper.
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PanelFragmentInjector) this.generatedComponent()).injectPanelFragment((CheckPanelStateDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper around it, so inflated views receive a context tied
        // to this fragment.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt's fragment factory helper, which returns the factory
        // used for view models in this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and disableGetContextFix is false.
        // Otherwise the wrapper is built on demand.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Example: after detach super.getContext() is null. If the flag is true, this returns the
        // wrapper kept from the first attach. If the flag is false, the null return above applies.
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The volatile field plus a second check under componentManagerLock ensure one instance
        // even under concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // Created once, and disableGetContextFix is fixed from the context seen at that point.
        if (this.componentContext == null) {
            // super.getContext() is used because this class's own getContext would call back into
            // this method.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context at the same moment the wrapper is built, so the flag
            // stays fixed for the life of the fragment.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
