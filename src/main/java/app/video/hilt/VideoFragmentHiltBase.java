/*
 * Hilt base for VideoFragment that wraps its context and inflater and injects it once through
 * VideoFragmentInjector. onAttach first lets the superclass set the host context, then builds the
 * wrapped context once and injects on the first attach only. getContext, onGetLayoutInflater,
 * generatedComponent and the view-model factory all rely on the same FragmentComponentManager,
 * created lazily under componentManagerLock. The instance must be a VideoFragment, or the first
 * attach throws ClassCastException.
 */
package app.video.hilt;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.products.video.VideoFragment;

public abstract class VideoFragmentHiltBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in componentManager() sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injection: both onAttach overloads may run, and only the first one that reaches this
     * check injects.
     */
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set only alongside componentContext, so when it is true the wrapper is already present.
     */
    public boolean disableGetContextFix;

    public VideoFragmentHiltBase() {
        super();
    }

    public VideoFragmentHiltBase(int contentLayoutId) {
        // Passes the layout id to the superclass fragment constructor.
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // Must come first: initializeComponentContext reads super.getContext(), which is null
        // before attach.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((VideoFragmentInjector) generatedComponent()).injectVideoFragment(
                    (VideoFragment) (this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than the one the cached wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((VideoFragmentInjector) generatedComponent()).injectVideoFragment(
                    (VideoFragment) (this));
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless isFragmentGetContextFixDisabled returned true.
        // In that case the cached wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is created on each call, so views are inflated against the wrapped
        // context.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                (this), super.getDefaultViewModelProviderFactory());
    }
}
