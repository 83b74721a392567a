/*
 * Both onAttach overloads build the context wrapper first and then, guarded by injected, cast
 * generatedComponent() to BrameNiaSettingsInjector and inject. generatedComponent reads through
 * componentManager, which lazily creates a single FragmentComponentManager under a lock. The
 * wrapper is also used when inflating layouts and by getContext. View models get a factory from
 * DefaultViewModelFactories, with the default one passed as the delegate.
 */
package app.bramenia;

import dagger.hilt.internal.Preconditions;

import com.selvozo.crow.home.settings.bramenia.BrameNiaSettingsFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for BrameNiaSettingsFragment. It injects the fragment once on first attach and hands
 * out a context wrapper that is tied to this fragment.
 */
public abstract class HiltBrameNiaSettingsFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager
     * that another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before inject runs, so a second onAttach call on the same instance does not inject
     * again.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // A wrapper kept from an earlier attach must belong to this same activity; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((BrameNiaSettingsInjector) generatedComponent()).inject((BrameNiaSettingsFragment) this);
        }
    }

    /**
     * Built lazily by initializeComponentContext and never cleared, so it survives detach and
     * reattach.
     */
    public FragmentContextWrapper componentContext;

    /**
     * Read from the host context at the moment the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean disableGetContextFix;

    public HiltBrameNiaSettingsFragment() {
    }

    public HiltBrameNiaSettingsFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((BrameNiaSettingsInjector) generatedComponent()).inject((BrameNiaSettingsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a clone of the inflater whose context is a wrapper
        // bound to the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists yet, and the null
        // check is repeated inside the lock so that racing threads create just one.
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
        if (this.componentContext == null) {
            // Uses super.getContext rather than this.getContext, since the override calls back
            // into this method and would recurse while the wrapper is still null.
            Context context = super.getContext();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Reports no context once detached unless the flag keeps the wrapper available.
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // For example, after detach with the flag false this returns null; with the flag true it
        // returns the stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
