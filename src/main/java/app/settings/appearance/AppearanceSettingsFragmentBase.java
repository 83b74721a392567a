package app.settings.appearance;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.settings.appearance.AppearanceSettingsFragment;

/**
 * Base fragment that wraps its context for component lookup and injects itself once. Subclasses
 * must be AppearanceSettingsFragment, because inject casts this.
 */
public abstract class AppearanceSettingsFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public AppearanceSettingsFragmentBase() {
    }

    public AppearanceSettingsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        // The wrapper is kept across attaches, so a later attach must come from the same activity
        // or checkState fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads reach this point, and the injected flag keeps inject to a single call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AppearanceSettingsInjector) generatedComponent()).inject((AppearanceSettingsFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // componentManager is volatile and set under componentManagerLock, so only one
        // FragmentComponentManager is created and other threads see it fully built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    // Wraps the base context once so that component lookups go through it
    public final void initializeComponentContext() {
        // The wrapper is built only on the first call and reused afterwards, even if the base
        // context changes.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Records whether getContext() should still return the wrapper once the base context is null.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and disableGetContextFix is false; otherwise
        // it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AppearanceSettingsInjector) generatedComponent()).inject((AppearanceSettingsFragment) this);
    }

    @Override // Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone whose context is a FragmentContextWrapper built from the
        // inflater and this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
