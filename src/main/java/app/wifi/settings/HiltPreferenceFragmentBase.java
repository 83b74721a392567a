/*
 * Sets up a BaseFragment for Hilt. On attach it builds one context wrapper that getContext then
 * hands out, and the inflater is cloned into a wrapper as well. The first attach casts
 * generatedComponent() to WifiSettingsCallback to inject the WifiSettingsFragment subclass. Unlike
 * HiltFragmentBase, this class holds no component manager, lock or view-model factory override;
 * generatedComponent() is not defined here.
 */
package app.wifi.settings;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.consent2.BaseFragment;

import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment;

/**
 * The context wrapping follows HiltFragmentBase. Both attach overloads send injection through
 * inject(), which the injected flag guards.
 */
public abstract class HiltPreferenceFragmentBase extends BaseFragment {
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * This guards inject(). Nothing here resets it, so reattaching never injects again.
     */
    public boolean injected = false;

    public HiltPreferenceFragmentBase() {
    }

    /**
     * Passes the layout id through to BaseFragment. The no-argument constructor leaves the layout
     * to BaseFragment.
     */
    public HiltPreferenceFragmentBase(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // The wrapper and the flag are taken from super.getContext() on the first call only,
            // then kept.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // This fails when an existing wrapper's FragmentComponentManager.findActivity differs from the activity now being
        // attached.
        Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Injection runs after the wrapper exists, the same order the Context overload uses.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // This returns null only while there is no base context and disableGetContextFix is false.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the component call, so a repeated or nested call returns early.
        this.injected = true;
        ((WifiSettingsCallback) generatedComponent()).inject((WifiSettingsFragment) this);
    }
}
