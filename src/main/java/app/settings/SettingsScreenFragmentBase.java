/*
 * Connects a settings fragment to its Hilt fragment component. The component manager is created
 * lazily on first use. Attaching wraps the host context so that getContext and inflated views
 * resolve through that component, and then injects the fragment. Both onAttach overloads wrap
 * before they inject.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt base of the @AndroidEntryPoint settings screens whose generated base the tree lacks or
 * holds only in compiled form (SoundsSettingsFragment's is app/ui/settings/SoundsSettingsBaseFragment.java,
 * kept out): injects the fragment once, through {@link SettingsScreenInjector}, and gives it the
 * Hilt view-model factory, as the generated bases of the other screens do.
 */
public abstract class SettingsScreenFragmentBase extends androidx.fragment.app.Fragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Set by the first attach and kept after that. It is null before then.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Read from the host context at the same moment. When true, getContext returns the wrapper
     * even while detached.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SettingsScreenFragmentBase() {
    }

    public SettingsScreenFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattach must be to the activity the stored wrapper was built on. A different activity
        // fails the check, since the wrapper and component would still point at the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void inject() {
        if (!injected) {
            // The flag is set before the component call, so a reentrant attach does not inject
            // twice.
            injected = true;
            ((SettingsScreenInjector) generatedComponent()).injectSettingsScreen(this);
        }
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Only the first call wraps. Later calls keep this wrapper even if the host context
            // has changed.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the fix on, this gives null, as a plain fragment would. Otherwise it
        // returns the wrapper, creating it now if no attach has run.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's own context lets views inflated here reach this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // This uses double-checked locking on the volatile field. The unlocked read skips the lock
        // once the manager is set, and the inner check stops two threads from each creating a
        // manager.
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
        // Hilt's factory wraps the one Fragment supplies by default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
