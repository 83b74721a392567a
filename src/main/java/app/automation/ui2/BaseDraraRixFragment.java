/*
 * Gives a fragment a component-backed context and runs member injection once. Both onAttach
 * overloads build the rules wrapper on first attach and then call inject. inject casts the
 * inherited generatedComponent to DraraRixInjector and passes this fragment as DraraRixFragment.
 * getContext and initializeRulesComponentContext share rulesComponentContext and
 * rulesDisableGetContextFix, and neither is replaced once set.
 */
package app.automation.ui2;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selvozo.crow.home.products.automation.fragments.DraraRixFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Keeps its own rules-prefixed wrapper and injection flag, and injects through
 * DraraRixInjector in place of the inherited inject.
 */
public abstract class BaseDraraRixFragment extends AutomationFragmentBase {
    /**
     * Built once from super.getContext() and then returned by every getContext call;
     * onAttach(Activity) also checks it against the new activity.
     */
    public FragmentContextWrapper rulesComponentContext;
    public boolean rulesDisableGetContextFix;
    /**
     * Both onAttach overloads call inject, and this flag keeps the component's injection to at
     * most one run per instance.
     */
    public boolean rulesInjected = false;

    public BaseDraraRixFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // On a repeated attach, the existing wrapper must resolve to the same activity. A retained
        // fragment reattached to a different activity fails here with IllegalStateException rather
        // than keeping a stale wrapper.
        Preconditions.checkState(this.rulesComponentContext == null || FragmentComponentManager.findActivity(this.rulesComponentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        this.initializeRulesComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeRulesComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the parent inflater around a wrapper built from it and this fragment, so inflated
        // views get the fragment-level context rather than the bare host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!this.rulesInjected) {
            // The flag is set before the casts and the call, so a failed injection is not retried
            // on a later attach.
            this.rulesInjected = true;
            DraraRixInjector injector = (DraraRixInjector) this.generatedComponent();
            // A subclass other than DraraRixFragment, or a component that does not implement
            // DraraRixInjector, throws ClassCastException here.
            injector.inject(((DraraRixFragment) this));
        }
    }

    public final void initializeRulesComponentContext() {
        if (this.rulesComponentContext == null) {
            this.rulesComponentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same unwrapped context as the wrapper, at the same moment, so
            // getContext's flag matches the wrapper's origin.
            this.rulesDisableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while detached with rulesDisableGetContextFix unset; otherwise the wrapper is
        // created on first use.
        if (super.getContext() == null && !this.rulesDisableGetContextFix) {
            return null;
        } else {
            this.initializeRulesComponentContext();
            return this.rulesComponentContext;
        }
    }
}
