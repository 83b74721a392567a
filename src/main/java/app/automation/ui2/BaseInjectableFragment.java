/*
 * Base fragment that owns a lazily built FragmentComponentManager and exposes its component
 * through generatedComponent. On attach it wraps the host context and then calls inject, which
 * casts the component to FragmentInjector and injects this fragment as AutomationFragmentBase.
 * getContext returns that same wrapper, and onGetLayoutInflater wraps the inflater, so callers and
 * inflated views see the fragment's context rather than the raw host. The default ViewModel
 * factory goes through Hilt's fragment factory, with the superclass factory passed in as its
 * delegate.
 */
package app.automation.ui2;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for injected fragments: wraps the context once, builds a single FragmentComponentManager lazily and
 * injects on the first attach.
 */
public abstract class BaseInjectableFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created once from super.getContext() and reused by getContext. A repeated onAttach(Activity)
     * compares its activity against the new one.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so that the unlocked first read in componentManager sees a manager that another
     * thread has fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set true before injecting, so inject performs the component's injection at most once per
     * instance.
     */
    public boolean injected = false;

    public BaseInjectableFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // A second attach must come from the activity the wrapper already points to; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Builds the manager on first use. The object returned here is what inject casts to
        // FragmentInjector, so it must implement that interface.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's fragment factory as the delegate for
        // ViewModels it does not create itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
        // re-test keeps two threads that both saw null from creating two managers.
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
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only together with the wrapper's creation, so later context changes never
            // update it.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The flag is already set, so if this cast throws ClassCastException the injection is
            // not attempted again.
            FragmentInjector injector = (FragmentInjector) this.generatedComponent();
            injector.inject(((AutomationFragmentBase) this));
        }
    }

    @Override
    public Context getContext() {
        // Null only while detached with disableGetContextFix unset; otherwise the wrapper is built
        // on demand.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    /**
     * The layout resource goes to the androidx Fragment constructor, which inflates it in the
     * default onCreateView.
     */
    public BaseInjectableFragment(int layoutId) {
        super(layoutId);
    }
}
