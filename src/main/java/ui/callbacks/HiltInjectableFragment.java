/*
 * Wires Hilt into the consent settings screen. It creates its component manager lazily, wraps its
 * context so lookups go through Hilt, and injects itself through ConsentFragmentInjector during
 * attach. getContext, onGetLayoutInflater and the default ViewModel factory all route through the
 * wrapper or through Hilt's factory, and both onAttach overloads share the injected flag.
 */
package ui.callbacks;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment;

/**
 * Builds its own component and injects once on attach. Injection casts this to
 * DalsaTroSettingsFragment, so any other subclass fails with ClassCastException when it
 * attaches.
 */
public abstract class HiltInjectableFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    /**
     * The Hilt context wrapper returned by getContext; it is null until the first call to
     * initializeComponentContext.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from the base context at the moment the wrapper is made, and not updated afterwards.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so a manager published by one thread inside the lock is seen fully built by other
     * threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so whichever runs first injects and the other returns
     * early.
     */
    public boolean injected = false;

    public HiltInjectableFragment() {
    }

    public HiltInjectableFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // Marks the superclass attach callback as called.
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A retained fragment reattached to a new activity would find the old wrapper tied to the
        // previous activity and fail this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ConsentFragmentInjector) generatedComponent()).inject((DalsaTroSettingsFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ConsentFragmentInjector) generatedComponent()).inject((DalsaTroSettingsFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters used by this fragment carry the Hilt wrapper, so views inflated here can reach
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt view models resolve while other view
        // models fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The unlocked check keeps later calls cheap, and the second check inside the lock stops
        // two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // The wrapper is made once. Later calls keep it even if super.getContext() changes.
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach this returns null unless disableGetContextFix was set. When it is set, the
        // wrapper is returned even with no base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
