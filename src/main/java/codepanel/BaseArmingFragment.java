/*
 * Fragment base with a fixed content layout, a lazily built FragmentComponentManager and a host
 * context that is wrapped once. Both onAttach overloads build the wrapper and then, guarded by
 * injected, cast the generated component to CodePanelFragmentInjector and this to
 * CodePanelFragment. getContext, onGetLayoutInflater and the default ViewModel factory all route
 * through Hilt's managers, so callers get the fragment's wrapped context.
 */
package codepanel;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selvozo.crow.R;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Injected-fragment base that always inflates the legacy_code_panel_fragment layout; holds one lazily built
 * FragmentComponentManager and one context wrapper.
 */
public abstract class BaseArmingFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from super.getContext(); onAttach(Activity) compares its activity with the new
     * one.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so the unlocked read in componentManager sees a fully built manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;


    public BaseArmingFragment() {
        // Handing the layout to the androidx Fragment constructor lets subclasses skip
        // onCreateView for inflation.
        super(R.layout.legacy_code_panel_fragment);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextwrapper = componentContext;

        // A repeated attach from a different activity throws IllegalStateException instead of
        // reusing the wrapper tied to the old one.
        Preconditions.checkState(contextwrapper == null || FragmentComponentManager.findActivity(contextwrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set before the casts, so this runs once; a component that is not a
        // CodePanelFragmentInjector, or a subclass other than CodePanelFragment, throws ClassCastException.
        if (!injected) {
            injected = true;
            CodePanelFragmentInjector injector = (CodePanelFragmentInjector) this.generatedComponent();
            CodePanelFragment codePanelFragment = (CodePanelFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // Same guard as the Activity overload, so whichever overload runs first uses up the
            // flag.
            this.injected = true;
            {
                CodePanelFragmentInjector injector = (CodePanelFragmentInjector) this.generatedComponent();
                CodePanelFragment codePanelFragment = (CodePanelFragment) this;
                injector.getClass();
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone wrapped around this fragment instead of the host's plain
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: after the first build no lock is taken, and the locked re-check prevents
        // two threads from creating two managers.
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
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first created, so it keeps that first value
            // afterwards.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while detached, unless the getContext fix is disabled; otherwise the wrapper is
        // created on demand.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }
}
