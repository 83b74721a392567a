/*
 * Adds Hilt injection to a fragment. On attach it sets up a wrapped context and then asks the
 * generated component, cast to FragmentInjector, to inject the fragment. The same wrapped context
 * is returned by getContext, and the layout inflater is cloned with a wrapper for this fragment.
 * The default view model factory is replaced by Hilt's, which falls back to the framework one.
 */
package app.permanent.ui;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.selvozo.ui.people.permanent.list.PermanentUserListFragment;

/**
 * Builds its component lazily and wraps its context. The fragment is injected exactly once,
 * whichever onAttach overload runs first.
 */
public abstract class HiltFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {

    /**
     * volatile so that the unlocked first check in componentManager sees a fully constructed
     * instance published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the creation of componentManager; nothing else synchronizes on it.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before injectFragment runs, so an injection that throws is not retried on a later
     * attach.
     */
    public boolean injected = false;

    /**
     * Stays null until initializeComponentContext first runs; it is built once, and later attaches
     * reuse it.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Captured together with componentContext and not updated afterwards.
     */
    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // A second attach with a different activity fails here with IllegalStateException; a first
        // attach, or a repeat with the same activity, passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag stops a second injection when both onAttach overloads run. The cast means only a
        // PermanentUserListFragment can be injected; any other subclass throws.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((PermanentUserListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no activity check, so only the Activity overload rejects a changed
        // host.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((PermanentUserListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapper built around it for this fragment, so
        // views it inflates use that wrapper.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the framework default as its fallback delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from both creating one.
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
            // super.getContext is used because this class's getContext calls back into this
            // method.
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, this returns null unless the getContext fix was found disabled when
        // the wrapper was built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Building the wrapper here means getContext works even when called before onAttach has
        // set it up, provided the check above passes.
        initializeComponentContext();
        return this.componentContext;
    }

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
