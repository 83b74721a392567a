/*
 * DialogFragment base that supplies ArmDialog with a component, a context wrapper and a ViewModel
 * factory. componentManager builds one FragmentComponentManager under componentManagerLock, and
 * generatedComponent reads through it. Each onAttach overload first builds the context wrapper;
 * then, if injected is still false, it sets the flag and injects this as ArmDialog through
 * ArmingDialogInjector. getContext and onGetLayoutInflater both return contexts wrapped around
 * this fragment.
 */
package codepanel;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Dialog version of the injected-fragment base: one lazily built FragmentComponentManager, one context
 * wrapper, and injection on first attach.
 */
public abstract class BaseArmingDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach or first getContext call from super.getContext(), then reused;
     * onAttach(Activity) checks it against the new activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so whichever runs first performs the single injection.
     */
    public boolean injected = false;

    public BaseArmingDialogFragment() {
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on componentManagerLock; the volatile field makes the unlocked read see
        // a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach must resolve to the wrapper's activity; a different one makes checkState
        // throw IllegalStateException.
        Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Raised before the casts, so a ClassCastException on either cast below does not lead
            // to a retry on a later attach.
            injected = true;
            ArmingDialogInjector injector = (ArmingDialogInjector) generatedComponent();
            // Requires the concrete subclass to be ArmDialog and the component to implement
            // ArmingDialogInjector.
            injector.inject(((ArmDialog) this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, there is no activity check here; the wrapper is created
        // and injection is attempted at once.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ArmingDialogInjector injector = (ArmingDialogInjector) generatedComponent();
            injector.inject(((ArmDialog) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around this dialog fragment, so views inflated for
        // the dialog see the fragment-level context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Fixed when the wrapper is built, so getContext's null decision does not change
            // afterwards.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while detached, unless the getContext fix is disabled; otherwise the wrapper is
        // built on demand.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }
}
