/*
 * Gives the automation tips bottom sheet its Hilt wiring. Either attach callback first builds the
 * wrapped component context and then, on the first attach only, has the fragment component inject
 * the sheet through RensaVioInjector. The component comes from a FragmentComponentManager that
 * componentManager() creates on first demand. getContext and the layout inflater hand out contexts
 * wrapped for this fragment, and default view models come from Hilt's fragment factory.
 */
package automation.tips.fragments;

import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for the automation tips sheet, as the video consent sheet's (DalsaTroDialogBase). It
 * supplies a wrapped context, builds the component on
 * first use and injects fields only once.
 */
public abstract class HiltRensaVioDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked first read in componentManager() sees only a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Read once, when the wrapper is built. When true, getContext returns the wrapper even while
     * the base context is null.
     */
    public boolean disableGetContextFix;
    public FragmentContextWrapper componentContext;
    /**
     * Shared by both onAttach overloads, so injection runs at most once per instance, whichever
     * overload the framework calls first.
     */
    public boolean injected;

    public HiltRensaVioDialogFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    public HiltRensaVioDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper localFragmentContextWrapper = componentContext;
        // The wrapper is never rebuilt, so a second attach must come from the same activity; any
        // other activity fails here with IllegalStateException.
        Preconditions.checkState(localFragmentContextWrapper == null || FragmentComponentManager.findActivity(localFragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected)
        {
            // The cast means any subclass other than RensaVioDialogFragment fails here with
            // ClassCastException.
            injected = true;
            ((RensaVioInjector) generatedComponent()).inject((RensaVioDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context paramContext) {
        super.onAttach(paramContext);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((RensaVioInjector) generatedComponent()).inject((RensaVioDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater cloneInflater = super.onGetLayoutInflater(paramBundle);
        // cloneInContext returns a new inflater, so views inflated through it get a context tied
        // to this fragment.
        return cloneInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before any wrapper exists the flag is false, so a detached fragment gets null here.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock, so two racing threads cannot build two managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper and flag.
        if (componentContext == null) {
            Context localContext = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
