package app.humidity.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.selvozo.crow.home.products.humidity.HumiditySettingsFragment;

/**
 * Hilt base for HumiditySettingsFragment. The casts in onAttach(Activity) and onAttach(Context) assume every subclass is that
 * fragment; any other subclass fails at injection.
 */
public abstract class HumiditySettingsFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {

    public android.content.ContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * volatile backs the double-checked lock in componentManager(), so a thread reading without
     * the lock never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads, so member injection runs at most once per instance,
     * whichever runs first.
     */
    public boolean injected = false;

    public HumiditySettingsFragmentBase() {}

    @Override
    public final void onAttach(Activity activity) {

        // Records that the superclass callback was reached.
        super.onAttach(activity);

        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Must run before initializeComponentContext(). Afterwards the field is never null, so
        // re-attaching to a different activity would no longer be caught.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        if (!injected) {

            injected = true;
            ((HumiditySettingsInjector) generatedComponent()).inject((HumiditySettingsFragment) this);

        }
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        initializeComponentContext();
        if (!injected) {

            injected = true;
            ((HumiditySettingsInjector) generatedComponent()).inject((HumiditySettingsFragment) this);

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater copy = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped context, not the plain one.
        return copy.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(copy, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    // Creates the wrapped context once.
    public final void initializeComponentContext() {
        if (componentContext == null) {

            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final Context getContext() {
        // With no superclass context this returns null, unless the disable flag was set. In that
        // case it returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public HumiditySettingsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
