/*
 * Connects MiniAppsFragment to Hilt dependency injection. On attach it wraps the base context in a
 * FragmentComponentManager context wrapper, then injects the fragment once through the generated
 * component cast to MiniAppsInjector. getContext and the layout inflater hand out that wrapper, so
 * inflated views see the fragment's component, and the ViewModel factory is replaced with Hilt's
 * fragment factory. The component manager is built lazily on first use.
 */
package app.home.products;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.miniapps.MiniAppsFragment;

public abstract class HiltMiniAppsFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltMiniAppsFragmentBase() {}

    public HiltMiniAppsFragmentBase(int n) {
        super(n);
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and kept across later attaches, which is why
        // onAttach(Activity) checks that a re-attach uses the same activity.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no base context, unless disableGetContextFix was set by an
        // earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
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
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a component-aware wrapper makes views inflated by this
        // fragment receive the Hilt context rather than the bare host context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // Fails with IllegalStateException when an earlier wrapper belongs to a different
        // activity, as happens if this fragment instance is attached again to a new activity.
        Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // The flag is set before injecting. Both onAttach overloads can run on one attach, since
        // the framework's onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, and the flag keeps injection to a single time.
        if (!this.injected) {
            this.injected = true;
            ((MiniAppsInjector)this.generatedComponent()).inject((MiniAppsFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MiniAppsInjector)this.generatedComponent()).inject((MiniAppsFragment)this);
        }
    }
}
