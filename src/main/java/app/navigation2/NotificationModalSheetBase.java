package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.communicationhub.NotificationModalDialogFragment;

/**
 * Base for NotificationModalDialogFragment. The casts in onAttach(Activity) and onAttach(Context) mean no other subclass can be
 * injected.
 */
public abstract class NotificationModalSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public android.content.ContextWrapper componentContext;
    public boolean injected;

    public NotificationModalSheetBase() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public NotificationModalSheetBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    // Legacy attach: rejects a retained fragment attached to another activity, then injects once.
    @Override
    public final void onAttach(Activity activity) {
        // marks the superclass callback as called
        super.onAttach(activity);
        // The wrapper is read before initializeComponentContext so the check sees the previous
        // attach's wrapper, or null on the first.
        android.content.ContextWrapper wrapper = this.componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // The flag is set before inject, so at most one injection ever runs, whichever onAttach
        // overload comes first.
        if (!injected) {
            injected = true;
            ((NotificationModalInjector) generatedComponent()).inject((NotificationModalDialogFragment) NotificationModalSheetBase.this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((NotificationModalInjector) generatedComponent()).inject((NotificationModalDialogFragment) NotificationModalSheetBase.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is made for this inflater on every call; it is not the cached
        // componentContext.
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
        // Checked again under componentManagerLock, so two racing threads never create two
        // instances; the volatile field publishes the result.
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
        // When super has no context and disableGetContextFix is false, callers get null rather
        // than a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Runs once per instance. super.getContext() is read twice, once for the wrapper and once for the
        // flag.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
