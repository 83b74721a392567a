/*
 * A dialog fragment base that wires a fragment into Hilt. It lazily builds one
 * FragmentComponentManager and wraps both the context and the layout inflater in a Hilt context
 * wrapper. It also wraps the default view-model factory with Hilt's, and injects on first attach.
 * The context wrapper is made on the first attach or the first getContext call, then reused. The
 * injected flag limits injection to one run across both attach overloads. Injection casts the
 * component to WifiSettingsInjector and this object to WifiConnectFragment, so any other subclass
 * fails at that cast.
 */
package app.wifi.settings;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.tc.ui.settings.wifi.WifiConnectFragment;
import com.selvozo.R;

public abstract class HiltFragmentBase extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * This is created once by initializeComponentContext. getContext returns it in place of the
     * raw base context.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * This is read from the base context when the wrapper is made. When true, getContext skips its
     * early null return.
     */
    public boolean disableGetContextFix;
    /**
     * The field is volatile so that the unlocked first check in componentManager sees an instance
     * fully published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * The flag is set before inject runs and nothing here resets it, so a later attach returns
     * early.
     */
    public boolean injected = false;

    public HiltFragmentBase() {
        // The layout passed to the DialogFragment constructor becomes this fragment's view.
        super(R.layout.settings_wifi_connect);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Lazily creates the component manager once, guarded by the lock.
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a Hilt context wrapper gives views inflated for this fragment
        // that wrapper as their context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the framework default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call does any work. The wrapper and the flag are both set from
        // super.getContext() at that point and are never rebuilt.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // This fails when a wrapper already exists and FragmentComponentManager.findActivity of it differs from the newly
        // attached activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before the injected check, so it exists even when injection has
        // already run.
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // The flag is set before the component call, so a repeated attach through either overload
        // never injects twice.
        this.injected = true;
        ((WifiSettingsInjector) generatedComponent()).inject((WifiConnectFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((WifiSettingsInjector) generatedComponent()).inject((WifiConnectFragment) this);
    }

    @Override
    public final Context getContext() {
        // This returns null only while there is no base context and disableGetContextFix is false.
        // Otherwise the wrapper is created on first use and reused.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
