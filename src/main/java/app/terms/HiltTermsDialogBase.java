/*
 * Gives TermsDialog, a DialogFragment, its Hilt injection: the first attach creates a context
 * wrapper and injects the dialog once through a lazily built component. That wrapper is what
 * getContext returns and what the inflater is cloned with, and ViewModels default to Hilt's
 * factory.
 */
package app.terms;

import dagger.hilt.internal.Preconditions;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.dialog.terms.TermsDialog;

public abstract class HiltTermsDialogBase extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public android.content.ContextWrapper componentContext;
    public boolean injected;
    public final Object componentManagerLock;

    public HiltTermsDialogBase() {
        componentManagerLock = new Object();
        injected = false;
    }

    public HiltTermsDialogBase(int contentLayoutId) {
        super(contentLayoutId);
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Checked twice: without the lock for speed after creation, then under
        // componentManagerLock so only one manager is ever built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Does nothing once componentContext is set, so the wrapper and fix flag always reflect the
     * context of the first attach.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag flips before injection so a second onAttach does not inject again; the casts
        // fail with ClassCastException unless this is a TermsDialog and the component implements
        // TermsDialogInjector.
        if (!injected) {
            injected = true;
            ((TermsDialogInjector) generatedComponent()).injectTermsDialog((TermsDialog) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the super call as done, as the base onAttach(Activity) would.
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = componentContext;
        boolean sameActivity = true;
        // A null wrapper means a first attach and passes; otherwise the activity must match the
        // one the wrapper was built from.
        if (fragmentContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((TermsDialogInjector) generatedComponent()).injectTermsDialog((TermsDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated dialog views receive the Hilt wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Yields null once the dialog has no base context unless the fix is disabled, which keeps
        // returning the first wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
