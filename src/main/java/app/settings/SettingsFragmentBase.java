/*
 * Hilt base for the settings fragment: it lazily creates a fragment component manager, wraps the
 * fragment context and injects dependencies once when attached. Attach builds the context wrapper
 * before injecting, getContext and onGetLayoutInflater hand out Hilt context wrappers, and the
 * view-model factory is routed through Hilt's default factories.
 */
package app.settings;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.feedback.ui.InAppRatingFragment;

import com.selvozo.crow.home.settings.SettingsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class SettingsFragmentBase extends InAppRatingFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean disableGetContextFix;
    public FragmentContextWrapper componentContext;
    /**
     * Guards inject so the component's injectFragment runs at most once per instance.
     */
    public boolean injected = false;

    public SettingsFragmentBase() {
        super();
    }

    public SettingsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = componentContext;
        // Fails when a wrapper already exists for a different activity, because initializeComponentContext
        // only builds the wrapper while it is null and would keep the old context.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        // If both onAttach overloads run for one attach, the null check in
        // initializeComponentContext and the injected flag make the second pass a no-op.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper gives inflated views a context tied to this
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * The component is cast to SettingsFragmentInjector and this to SettingsFragment, so only a
     * SettingsFragment instance can be injected; anything else throws ClassCastException.
     */
    public final void inject() {
        if (!injected) {
            // The flag is set before the injection call, so an injection that throws is not
            // retried by a later inject.
            injected = true;
            ((SettingsFragmentInjector) generatedComponent()).injectFragment((SettingsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second, under the lock,
        // stops two racing threads from each creating one.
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
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; later calls keep both
        // even if the fragment's context has changed.
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the getContext fix was found disabled; otherwise the
        // wrapper is created on demand.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Once a wrapper exists and the fix is disabled, the stored wrapper is returned even after
        // super's context has gone null.
        initializeComponentContext();
        return componentContext;
    }
}
