/*
 * Sets up Hilt injection for a Fragment. Attaching wraps the host context once, the
 * FragmentComponentManager is built on first use, and the fragment is injected through
 * TwentyFourHoursUserListFragmentInjector at most once. getContext and onGetLayoutInflater hand
 * out the wrapped context, and the default ViewModel factory comes from Hilt. Injection casts this
 * to TwentyFourHoursUserListFragment, so any other subclass throws ClassCastException there.
 */
package app.twentyfourhours.ui;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment;

public abstract class TwentyFourHoursUserListBaseFragment
        extends androidx.fragment.app.Fragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Null until initializeComponentContext first runs, then reused.
     */
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;
    /**
     * Set before inject, so the two onAttach overloads together inject at most once per instance.
     */
    public boolean injected = false;

    public TwentyFourHoursUserListBaseFragment() {}

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        java.lang.String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // Re-attaching is allowed only when the stored wrapper resolves to this same activity;
        // otherwise the check fails with the message above.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, message);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TwentyFourHoursUserListFragmentInjector)generatedComponent()).inject((TwentyFourHoursUserListFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so the host context exists before initializeComponentContext wraps it.
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TwentyFourHoursUserListFragmentInjector)generatedComponent()).inject((TwentyFourHoursUserListFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the fragment's wrapped context instead of the plain
        // one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager, guarded by double-checked locking.
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager. volatile makes the stored manager visible to other threads.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }

            }
        }

        return this.componentManager;
    }

    // Wraps the host context once so that injection resolves against this fragment.
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // The fix flag is read once, at the same time as the wrapper is built.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null. With the fix disabled, an
        // already built wrapper is returned even when the superclass has no context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    public TwentyFourHoursUserListBaseFragment(int contentLayoutId) {
        // The layout id goes to the AndroidX Fragment constructor, which inflates it as the
        // default view.
        super(contentLayoutId);
    }

}
