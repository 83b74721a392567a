/*
 * Gives PlannedInstallationFragment its Hilt component. Attaching builds a context wrapper once
 * and injects the fragment once through the component that componentManager creates on first use.
 * getContext and onGetLayoutInflater hand out that wrapper, so inflated views and context lookups
 * reach the component. The shared componentContext and injected fields make repeated or nested
 * onAttach calls harmless.
 */
package addcontact.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.selvozo.crow.planned.presentation.ui.fragment.PlannedInstallationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltPlannedInstallationFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so the double-checked read in componentManager sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected;

    /**
     * checkState throws if the fragment is attached again to an activity other than the one its
     * existing wrapper was created for.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * The superclass call can route into the Activity overload, so these two steps may run twice
     * per attach. Both return early the second time.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Cloning with a fragment context wrapper gives inflated views the wrapped context rather than
     * the plain host one.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Marks injection before performing it. The casts need the component to implement
     * PlannedInstallationFragmentInjector and the instance to be a PlannedInstallationFragment.
     */
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PlannedInstallationFragmentInjector) generatedComponent()).injectPlannedInstallationFragment((PlannedInstallationFragment) this);
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null when there is no base context and the fix flag is false, its default before
     * initializeComponentContext runs. Otherwise it makes sure the wrapper exists and returns it.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public HiltPlannedInstallationFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public HiltPlannedInstallationFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }
}
