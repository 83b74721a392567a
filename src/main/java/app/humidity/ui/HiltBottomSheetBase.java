/*
 * Base bottom sheet dialog fragment that wires in Hilt injection. On attach it builds a
 * component-aware context wrapper once, then injects the concrete HumidityOrderingDialogFragment a
 * single time through its generated component. The component manager is created lazily with
 * double-checked locking. The layout inflater, the default view-model factory and getContext all
 * route through Hilt's wrappers, so views and view models see the same component. A subclass must
 * be a HumidityOrderingDialogFragment, because injection casts this to that type.
 */
package app.humidity.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.selvozo.crow.home.products.humidity.HumidityOrderingDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBottomSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once in initializeComponentContext and then reused; its activity is compared on
     * later onAttach(Activity) calls.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Read from the Hilt flag when the wrapper is first built; when true, getContext keeps
     * returning the wrapper after detach.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully published instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so attaching the same instance again does not inject twice.
     */
    public boolean injected = false;

    public HiltBottomSheetBase() {
    }

    public HiltBottomSheetBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // Rejects attaching to a different activity, because the wrapper built on first attach
        // would still point at the old one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((HumidityOrderingDialogInjector) generatedComponent()).inject((HumidityOrderingDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one has no activity check; the wrapper is still built
        // only on the first call.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((HumidityOrderingDialogInjector) generatedComponent()).inject((HumidityOrderingDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views inflated by this sheet can reach the fragment's
        // Hilt component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply injectable view models and fall back to the default factory for all
        // others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Both values use super.getContext(), because the overridden getContext calls back
            // into this method.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Detached sheets return null unless disableGetContextFix is set, in which case the
        // wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
