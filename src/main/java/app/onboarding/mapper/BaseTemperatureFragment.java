/*
 * Hilt base for TemperatureFragment. It wraps the host context once, creates the
 * FragmentComponentManager lazily and injects the fragment a single time. Either onAttach overload
 * builds the context wrapper first and then calls inject, which reaches the component through
 * generatedComponent and componentManager. getContext, onGetLayoutInflater and the view-model
 * factory all hand out Hilt-aware objects built on that same wrapper.
 */
package app.onboarding.mapper;

import dagger.hilt.internal.Preconditions;
import app.feedback.ui.InAppRatingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selvozo.crow.home.products.temperatures.TemperatureFragment;

public abstract class BaseTemperatureFragment extends InAppRatingFragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * volatile so that a read outside the lock in componentManager sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Captured together with the wrapper. When true, getContext returns the wrapper even while the
     * host context is null.
     */
    public boolean disableGetContextFix;

    public boolean injected = false;

    public BaseTemperatureFragment() {
    }

    public BaseTemperatureFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Passes on the first attach, when there is no wrapper yet, and on a reattach to the same
        // activity. A different activity throws IllegalStateException, because the wrapper kept
        // from the first attach would still refer to the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload has no activity check, so only the Activity overload rejects a changed
        // host.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Built once, on first use. disableGetContextFix is read from FragmentGetContextFix at the
     * same moment.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // The inflater is cloned around a Hilt context wrapper, so views inflated through it see
        // this fragment's component through their context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids taking the lock once the manager
        // exists, and the second check inside the lock ensures racing threads create only one
        // FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void inject() {
        // The flag is set before the injector call, so repeated attaches never inject twice. The
        // component must implement TemperatureInjector and this instance must be a
        // TemperatureFragment, otherwise the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((TemperatureInjector) generatedComponent()).inject(
                    (TemperatureFragment) this);
        }
    }

    // The fragment's view models come from the view-model component, as in the other Hilt fragment bases.
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate, and DefaultViewModelFactories uses it
        // for view models that Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
