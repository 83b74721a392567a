/*
 * Base for LocksSettingsFragment that attaches a Hilt fragment component. On either onAttach, the
 * fragment builds a wrapped context, gets its component from a lazily created manager and injects
 * itself once. getContext returns that wrapped context, onGetLayoutInflater clones its inflater
 * with a Hilt wrapper, and the default view-model factory comes from Hilt's defaults. Injection
 * casts this to LocksSettingsFragment, so any other subclass fails there with a
 * ClassCastException.
 */
package app.locks.settings;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.products.locks.settings.LocksSettingsFragment;

public abstract class HiltFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting and never reset, so a fragment attached again is not injected a second
     * time.
     */
    public boolean injected = false;

    public android.content.ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public HiltFragmentBase() {}

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // A fragment reattached to a different activity would still hold a wrapper for the old
        // one, so that case fails this check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run, and the flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            fragmentInjector.inject((LocksSettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent();
            fragmentInjector.inject((LocksSettingsFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the component wrapper lets views inflated for this fragment
        // reach its component context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock and again inside it, so two threads racing here create
        // only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /** Creates the wrapped component context once. */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is used because this class's getContext() calls back into this method.
            Context ctx = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(ctx, this);
            // Read once along with the context; getContext later uses it to decide whether to
            // return null before the fragment is attached.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without an attached context, the wrapper is only returned when the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return componentContext;
    }
}
