/*
 * Base fragment for the home screen that lazily owns a fragment component manager and injects
 * CrowHomeFragment from it on first attach. getContext() and onGetLayoutInflater() substitute a
 * context wrapper tied to this fragment, so lookups and inflated views reach the fragment's
 * component. The default view model factory is routed through Hilt too. Any subclass must be a
 * CrowHomeFragment, since injection casts this to one.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.CrowHomeFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseHomeFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public android.content.ContextWrapper componentContext;
    /**
     * Set from the FragmentGetContextFix flag; while false, getContext() returns null once the
     * fragment has no host context, instead of the cached wrapper.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    public BaseHomeFragment() {
    }

    public BaseHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if componentContext already wraps a different activity, as
        // happens when a retained fragment is reattached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The androidx onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, so both paths can run in one attach; the flag keeps injection to one call.
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((CrowHomeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((CrowHomeFragment) this);
        }
    }

    public final void initializeComponentContext() {
        // Created once; later calls keep the first wrapper and flag.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment find
        // the fragment component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
