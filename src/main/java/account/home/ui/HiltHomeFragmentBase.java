package account.home.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.account.presentation.ui.home.AccountHomeFragment;

/**
 * Fragment base that lazily builds its component manager, wraps its context, and injects the
 * fragment once on first attach.
 */
public abstract class HiltHomeFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    public HiltHomeFragmentBase() {
    }

    public HiltHomeFragmentBase(int i) {
        super(i);
    }
    /**
     * Volatile, so the double-checked creation in componentManager() publishes a fully constructed manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set when the wrapper is first built. It lets getContext return the wrapper even after the
     * base context has gone.
     */
    public boolean disableGetContextFix;
    /**
     * Guards injection so that, whichever onAttach overload runs first, inject happens only once.
     */
    public boolean injected = false;

    // Context wrapper handed out by getContext(), created lazily.
    public ViewComponentManager.FragmentContextWrapper componentContext;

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
        // Double-checked locking: at most one FragmentComponentManager is ever created, even under
        // concurrent first calls.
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads share this flag, so a second attach does not inject again.
        if (!injected) {
            injected = true;
            HomeFragmentInjector entryPoint =
                    (HomeFragmentInjector) generatedComponent();
            entryPoint.inject((AccountHomeFragment) this);
        }
    }

    /**
     * Builds the context wrapper only once. Later calls keep the first wrapper and the first
     * disableGetContextFix value.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Layout inflation gets a fresh wrapper around the parent inflater rather than the cached
        // componentContext.
        return parentInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and disableGetContextFix is not set.
        // Otherwise the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;

        // A wrapper from an earlier attach must belong to this same activity. Re-attaching to a
        // different activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            HomeFragmentInjector entryPoint =
                    (HomeFragmentInjector) generatedComponent();
            entryPoint.inject((AccountHomeFragment) this);
        }
    }
}
