/*
 * Base fragment that connects PropertySettingsFragment to Hilt. Attaching creates a Hilt context
 * wrapper a single time and injects the fragment a single time through the generated component.
 * The component manager is built on first request and reused, and getContext and the layout
 * inflater both expose the wrapped context. The default view model factory is wrapped for Hilt
 * view models. Subclasses must be PropertySettingsFragment, since injection casts this to that
 * type.
 */
package app.settings.property;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.settings.property.PropertySettingsFragment;

public abstract class HiltPropertySettingsFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Hilt wrapper around the host context, filled in by initializeComponentContext.
     */
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before inject runs, so a second onAttach callback for the same attach does not inject
     * again.
     */
    public boolean injected = false;

    public HiltPropertySettingsFragment() {
    }

    public HiltPropertySettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to this same activity, otherwise checkState
        // throws and the fragment is not reused.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PropertySettingsInjector) generatedComponent()).inject((PropertySettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity comparison; it only ensures the wrapper exists and
        // injects once.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PropertySettingsInjector) generatedComponent()).inject((PropertySettingsFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper, so inflated views resolve the wrapped
        // context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // This null check repeats under the lock; with the volatile field, a single
                    // FragmentComponentManager is shared.
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Created once; later calls leave both the wrapper and the fix flag unchanged even if
            // the host context changes.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless the fix was disabled. In every other case it returns
        // the lazily built wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }
}
