/*
 * Gives an onboarding screen fragment, built on BaseScreenFragment, a wrapped context and one-time
 * injection. Both onAttach overloads create the context wrapper on first attach and then call
 * injectFragment. injectFragment casts the inherited generatedComponent to
 * OnBoardingDirectionsInjector and injects this as OnBoardingDirectionsFragment, guarded by
 * injected. getContext and the layout inflater both hand out wrapped contexts, and
 * initializeComponentContext never replaces a wrapper once it is built.
 */
package app.onboarding3;

import dagger.hilt.internal.Preconditions;

import app.injectable.fragments.BaseScreenFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selvozo.crow.onboarding.directions.OnBoardingDirectionsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseOnBoardingDirectionsFragment extends BaseScreenFragment {
    public boolean disableGetContextFix;
    public FragmentContextWrapper componentContext;
    public boolean injected = false;


    /**
     * This is the only constructor, so each subclass must supply a layout id, which is passed on
     * to BaseScreenFragment.
     */
    public BaseOnBoardingDirectionsFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        // A reattach to a different activity than the one the wrapper holds throws
        // IllegalStateException instead of reusing the old wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a wrapper built around this fragment rather than
        // the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            // The flag is raised before the cast, so a failing injection is not repeated on the
            // next attach.
            this.injected = true;
            OnBoardingDirectionsInjector injector = (OnBoardingDirectionsInjector) this.generatedComponent();
            // A component that does not implement OnBoardingDirectionsInjector, or a subclass that
            // is not OnBoardingDirectionsFragment, throws ClassCastException.
            injector.inject((OnBoardingDirectionsFragment) this);
        }
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same unwrapped context at wrapper creation and is fixed
            // from then on.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while detached and disableGetContextFix is false; otherwise the wrapper is
        // built when first needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return componentContext;
        }
    }

}
