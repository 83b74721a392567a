package app.onboarding.questions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.injectable.fragments.BaseScreenFragment;

import dagger.hilt.internal.Preconditions;

import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment;

/**
 * Only OnBoardingSecurityQuestionFragment can extend this usefully: inject() casts to it, so any
 * other subclass fails on attach.
 */
public abstract class OnboardingFragmentBase extends BaseScreenFragment {
    public boolean disableGetContextFix;
    public android.content.ContextWrapper componentContext;
    public boolean injected = false;

    // Passes the layout resource id to the base fragment
    public OnboardingFragmentBase(int layoutId) {
        super(layoutId);
    }

    // Handles fragment attachment to host activity
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Once built, the wrapper is never replaced, so a later attach must come from the activity
        // the existing wrapper reports.
        android.content.ContextWrapper wrapper = this.componentContext;
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        // The wrapper is built before injection, so getContext() already returns it while
        // injection runs.
        initializeComponentContext();
        inject();
    }

    // Handles fragment attachment to context
    @Override
    public final void onAttach(Context context) {
        // Both overloads can run for one attach; the null check and the injected flag make the
        // repeats no-ops.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // Provides a layout inflater with Hilt context wrapper
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh inflater instead of reusing componentContext.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Performs dependency injection once
    public final void inject() {
        if (!this.injected) {
            // Set before the call, so a repeated or re-entrant attach, or a retry after a throw,
            // never injects twice.
            this.injected = true;
            ((OnboardingFragmentInjector) generatedComponent()).inject((OnBoardingSecurityQuestionFragment) this);
        }
    }

    // Initializes the context wrapper if not already set
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            // This result decides whether getContext() keeps returning the wrapper once the base
            // context is gone.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
