/*
 * Connects a plain AndroidX Fragment to Hilt for TemperatureSettingsFragment. On attach it wraps
 * the host context once, and the Activity overload also refuses a second, different activity. It
 * then injects through TemperatureSettingsInjector unless that has already happened. The same
 * wrapper is what getContext returns and what the layout inflater is cloned with. The view-model
 * factory comes from DefaultViewModelFactories, with the fragment's own factory as fallback.
 */
package app.onboarding.mapper;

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

import com.selvozo.crow.home.products.temperatures.TemperatureSettingsFragment;

/**
 * Base for TemperatureSettingsFragment. It owns a lazily created FragmentComponentManager and injects on
 * the first attach.
 */
public abstract class BaseTemperatureSettingsFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {

    /**
     * Stays null until the first attach, or until a getContext call gets past its check. It is
     * never replaced afterwards, so it keeps the context of the first host.
     */
    public android.content.ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    /**
     * volatile so that a thread reading it outside the lock never sees a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    public BaseTemperatureSettingsFragment() {
    }

    public BaseTemperatureSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The check is repeated inside the lock because another thread may have created the
        // manager while this one waited.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when a wrapper exists and belongs to another activity; the
        // first attach always passes because the wrapper is still null.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set first, so later attaches skip injection. The casts require the component
        // to implement TemperatureSettingsInjector and this object to be a
        // TemperatureSettingsFragment.
        if (!injected) {
            injected = true;
            ((TemperatureSettingsInjector)
                    generatedComponent())
                    .inject((TemperatureSettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // No activity comparison happens on this path; it only builds the wrapper if needed and
        // injects once.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((TemperatureSettingsInjector)
                    generatedComponent())
                    .inject((TemperatureSettingsFragment) this);
        }
    }

    public final void initializeComponentContext() {
        // Built once, on first use. disableGetContextFix is read from FragmentGetContextFix at the
        // same moment.
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless disableGetContextFix is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper lets inflated views find the fragment's
        // component through their context.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives the superclass factory as the delegate for view
        // models that Hilt does not supply.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the FragmentComponentManager through componentManager().
        return componentManager().generatedComponent();
    }
}
