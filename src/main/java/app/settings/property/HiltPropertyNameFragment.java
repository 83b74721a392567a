/*
 * Base fragment that connects PropertyNameSettingsFragment to Hilt. On attach it builds a Hilt
 * context wrapper once and injects the fragment once through the generated component. The
 * component manager is created lazily and shared, and both the layout inflater and getContext hand
 * out the wrapped context. The default view model factory is wrapped so Hilt can supply view
 * models. Subclasses must be PropertyNameSettingsFragment, because injection casts this to that
 * type.
 */
package app.settings.property;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.settings.property.PropertyNameSettingsFragment;

public abstract class HiltPropertyNameFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Wrapped host context, null until the first attach or getContext call creates it.
     */
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injection so it runs once per instance, even when both onAttach overloads fire for
     * one attach.
     */
    public boolean injected = false;

    public HiltPropertyNameFragment() {
    }

    public HiltPropertyNameFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        // Rejects reattaching to a different activity. A wrapper built earlier must resolve to the
        // same activity, otherwise checkState throws with this message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PropertyNameInjector) generatedComponent()).inject((PropertyNameSettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one makes no activity check; it only builds the
        // wrapper if absent and injects once.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PropertyNameInjector) generatedComponent()).inject((PropertyNameSettingsFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a Hilt wrapper around the inflater's context rather
        // than the raw one.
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
                // The second null check under the lock, together with the volatile field, means
                // only one FragmentComponentManager is ever created.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // The wrapper and the flag are both computed once, from the base class context at that
            // moment.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null unless the flag read at wrapper creation disabled
        // the fix. Otherwise it returns the wrapper, creating it on first use.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }
}
