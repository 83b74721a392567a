/*
 * A Hilt fragment base that supplies the fragment's component, its wrapped context and its view
 * model factory. componentManager creates one FragmentComponentManager lazily. getContext and both
 * onAttach overloads go through initializeComponentContext, which wraps the base context once and
 * records whether the getContext fix is disabled. The first attach casts the generated component
 * to FragmentInjector and injects the fragment. The layout inflater and the default view model
 * factory are also wrapped, so inflated views and view models can reach the component.
 */
package people.permanent.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.selvozo.ui.people.permanent.list.tc.PermanentUserListTcFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for PermanentUserListTcFragment. It lazily builds one FragmentComponentManager, wraps the fragment
 * context, and injects the fragment once. generatedComponent() forwards to the manager.
 */
public abstract class InjectableFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Stays false until the wrapper is first built; while false, getContext returns null whenever
     * the base context is null.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Never reset, so injection runs at most once per instance, even across detach and reattach.
     */
    public boolean injected = false;

    public InjectableFragment() {
        super();
    }

    public InjectableFragment(int layoutResourceId) {
        super(layoutResourceId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // double-checked lazy creation of the component manager
        if (componentManager == null) {
            // The volatile field plus the lock mean racing first callers still create only one
            // FragmentComponentManager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Both values come from super.getContext() and not this.getContext(), which would call
            // back into this method.
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the getContext fix is not disabled.
        // Otherwise the wrapper is created on demand.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();

            return componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;

        // A reused wrapper keeps its first activity, so attaching to a different activity fails
        // this check with IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();

        // inject only on the first attach
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((PermanentUserListTcFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same initialization and one-time injection as the Activity overload, but without the
        // same-activity check.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((PermanentUserListTcFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
        // its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory wraps the default factory, so view models not handled by Hilt
        // still fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
