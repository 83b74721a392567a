/*
 * Adds Hilt attach, context and injection handling for OnBoardingContactsFragment on top of
 * BaseScreenFragment. Attaching creates the component context wrapper once and injects through
 * ContactsFragmentInjector once. getContext and the inflater then serve that wrapper. The concrete
 * class must be OnBoardingContactsFragment and the generated component must implement
 * ContactsFragmentInjector, or the casts in injectFragment throw.
 */
package app.onboarding2;

import dagger.hilt.internal.Preconditions;
import app.injectable.fragments.BaseScreenFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment;

public abstract class ContactsFragmentBase extends BaseScreenFragment {
    public android.content.ContextWrapper componentContext;
    /**
     * Flipped before the injector call, so repeat attaches skip injection.
     */
    public boolean injected = false;

    public ContactsFragmentBase(int resourceId) {
        super(resourceId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper parentContext = this.componentContext;
        // Fails the state check when an existing wrapper belongs to a different activity than the
        // new host.
        Preconditions.checkState(parentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(parentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        android.content.ContextWrapper contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this);
        // The cloned inflater gives inflated views the component wrapper as their context.
        return layoutInflater.cloneInContext(contextWrapper);
    }

    /**
     * Set only inside initComponentContext, so it reads false before the first attach.
     */
    public boolean disableGetContext;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: detached with the flag false gives null; detached with the flag true returns
        // the wrapper built on an earlier attach.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((ContactsFragmentInjector) generatedComponent()).injectContactsFragment((OnBoardingContactsFragment) this);
        }
    }
}
