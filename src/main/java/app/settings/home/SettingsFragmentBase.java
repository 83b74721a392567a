/*
 * Hilt wiring for the settings fragment. It wraps the fragment's context in a component context,
 * creates that wrapper once, and injects the instance as a SettingsFragment at most once. Both
 * onAttach overloads initialize the wrapper before injecting, and getContext and
 * onGetLayoutInflater hand out Hilt-wrapped contexts.
 */
package app.settings.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.consent2.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.selvozo.tc.ui.home.settings.SettingsFragment;

public abstract class SettingsFragmentBase extends BaseFragment {
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public SettingsFragmentBase() {
        super();
    }

    public SettingsFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        // Once a wrapper exists, a later attach must come from the same activity, or checkState
        // throws.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The injected flag keeps a second onAttach from injecting again; the cast throws if
     * generatedComponent() returns something that is not a SettingsFragmentInjector.
     */
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SettingsFragmentInjector) generatedComponent()).inject((SettingsFragment) this);
        }
    }

    public final void initializeComponentContext() {
        // The flag is read together with the wrapper, and only on the first call.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context the method returns null, unless Hilt's flag disables that check;
        // otherwise it returns the wrapper and builds it if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
