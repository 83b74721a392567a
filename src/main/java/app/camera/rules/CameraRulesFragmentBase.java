package app.camera.rules;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.products.video.rules.CameraRulesFragment;

/**
 * Base for CameraRulesFragment, on androidx.fragment.app.Fragment. The casts in both onAttach overloads accept only
 * that subclass.
 */
public abstract class CameraRulesFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public boolean disableGetContextFix;
    public boolean injected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public android.content.ContextWrapper componentContext;

    public CameraRulesFragmentBase() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public CameraRulesFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    // Legacy attach: rejects a retained fragment attached to another activity, then injects once.
    @Override
    public final void onAttach(Activity activity) {
        // marks the superclass callback as called
        super.onAttach(activity);
        // The previous wrapper is read before initializeComponentContext runs. A non-null wrapper
        // must belong to the same activity, or the check fails.
        android.content.ContextWrapper contextWrapper = this.componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // injected makes injection happen once, whether one onAttach overload or both are called.
        if (!injected) {
            injected = true;
            ((CameraRulesFragmentInjector) generatedComponent()).inject((CameraRulesFragment) CameraRulesFragmentBase.this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CameraRulesFragmentInjector) generatedComponent()).inject((CameraRulesFragment) CameraRulesFragmentBase.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned around a new wrapper that holds this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked lock on componentManagerLock with a volatile field, so exactly one instance is
        // built and seen by every thread.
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
    public final Context getContext() {
        // Returns null when super has no context, unless disableGetContextFix is set. Otherwise it
        // returns the lazily built wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Built only once, so later changes in super.getContext() are not picked up.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
