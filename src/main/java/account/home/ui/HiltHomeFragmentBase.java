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
     * Volatile, so the double-checked creation in getNext publishes a fully constructed manager to
     * other threads.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set when the wrapper is first built. It lets getContext return the wrapper even after the
     * base context has gone.
     */
    public boolean contextReady;
    /**
     * Guards injection so that, whichever onAttach overload runs first, inject happens only once.
     */
    public boolean injected = false;

    // Context wrapper handed out by getContext(), created lazily.
    public ViewComponentManager.FragmentContextWrapper componentManagerHolder;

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
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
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
     * contextReady value.
     */
    public final void injectIfNeeded() {
        if (componentManagerHolder == null) {
            Context context = super.getContext();
            componentManagerHolder = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Layout inflation gets a fresh wrapper around the parent inflater rather than the cached
        // componentManagerHolder.
        return parentInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the context was never ready.
        // Otherwise the cached wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        injectIfNeeded();
        return componentManagerHolder;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentManagerHolder;

        // A wrapper from an earlier attach must belong to this same activity. Re-attaching to a
        // different activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            HomeFragmentInjector entryPoint =
                    (HomeFragmentInjector) generatedComponent();
            entryPoint.inject((AccountHomeFragment) this);
        }
    }
}
