package wifi.hilt;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.selvozo.crow.home.settings.wifi.ConnectingLoaderFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base bottom sheet for ConnectingLoaderFragment. It builds a context wrapper and a lazily created
 * component manager, and injects itself once through ConnectingLoaderInjector. Only a
 * ConnectingLoaderFragment subclass works here, because the inject calls cast this to that type.
 */
public abstract class HiltConnectingLoaderSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the inject call runs at most once per instance
     * even when both run.
     */
    public boolean injected = false;

    public HiltConnectingLoaderSheet() {}

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // This reads the wrapper left by an earlier call before initializeComponentContext can create
        // one. A wrapper whose activity differs from the given one fails the state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // the sheet is injected only once per instance
        if (!injected) {
            injected = true;
            ((ConnectingLoaderInjector) generatedComponent()).inject((ConnectingLoaderFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ConnectingLoaderInjector) generatedComponent()).inject((ConnectingLoaderFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see a new FragmentContextWrapper tied to
        // this sheet. That wrapper is built on each call and is separate from componentContext.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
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
        // without a host context there is none to wrap, unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            // Because the flag starts false, a first call with no host context returns null
            // without creating the wrapper.
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field and the second null check under the lock make concurrent first calls
        // share one FragmentComponentManager.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // The flag is set only here, when the wrapper is first created, and stays false until
            // then.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltConnectingLoaderSheet(int layoutId) {
        super(layoutId);
    }
}
