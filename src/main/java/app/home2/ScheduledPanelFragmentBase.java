/*
 * Provides the Hilt attach and context handling for ScheduledPanelFragment on top of BaseFragment.
 * The first attach creates a component context wrapper and hands the fragment to the generated
 * component's PanelCallback.showPanel once. Later calls to getContext and to the layout inflater
 * reuse that wrapper, and later attaches skip showPanel.
 */
package app.home2;

import dagger.hilt.internal.Preconditions;
import app.consent2.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selvozo.tc.ui.home.panel.ScheduledPanelFragment;

public abstract class ScheduledPanelFragmentBase extends BaseFragment {
    /**
     * Built on first need and kept for the fragment's lifetime; the check in onAttach(Activity)
     * relies on it to detect a second host.
     */
    public android.content.ContextWrapper componentContext;
    public boolean injected = false;

    public ScheduledPanelFragmentBase() {}

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            // The flag is read at the moment the wrapper is built, so it stays false until then.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        // A null wrapper means a first attach; a non-null one must resolve to the same activity,
        // or the check fails with the message given.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Runs the same setup as the Activity overload, but without the host check.
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        android.content.ContextWrapper contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this);
        // Inflated views get the component wrapper as their context through the cloned inflater.
        return layoutInflater.cloneInContext(contextWrapper);
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless disableGetContextFix is true, in which case the
        // existing wrapper is handed out.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return this.componentContext;
        }
    }

    public boolean disableGetContextFix;

    @Override
    public final void inject() {
        // The flag is set first, so only one attach path calls showPanel. The cast throws unless
        // generatedComponent() is a PanelCallback.
        if (!this.injected) {
            this.injected = true;
            ((PanelCallback) generatedComponent()).showPanel((ScheduledPanelFragment) this);
        }
    }

    public ScheduledPanelFragmentBase(int layoutId) {
        super(layoutId);
    }
}
