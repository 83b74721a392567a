/*
 * Base fragment that wraps the host context and layout inflater in Hilt context wrappers and
 * creates a Hilt FragmentComponentManager on demand. The first attach builds the wrapped context
 * once, using the host context that super.onAttach has just set. It then casts the generated
 * component to FragmentInjector and the fragment to InjectedFragment. getContext,
 * generatedComponent and the view-model factory all go through the same lazily created manager.
 */
package app.base.hilt;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created at most once by componentManager(); volatile so the unlocked first check sees a
     * fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the casts run, so a cast that throws at the first attach is not retried on a
     * later attach.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Assigned only next to componentContext, so within this class it can be true only once the
     * wrapper already exists.
     */
    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that super.getContext() returns the host context rather
        // than null when the wrapper is built.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Only the casts are checked here; no members are injected
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // A second attach to a different activity throws IllegalStateException here, because the
        // cached wrapper would still point at the first activity.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context this returns null, unless isFragmentGetContextFixDisabled returned
        // true. In that case the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Built only once per instance; later attaches reuse this wrapper, which is why
            // onAttach(Activity) compares its activity.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Unlike getContext, each call creates a new wrapper around the inflater and clones the
        // inflater into it.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory((this), super.getDefaultViewModelProviderFactory());
    }
}
