package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.communicationhub.CommunicationHubDialogFragment;

/**
 * Base for CommunicationHubDialogFragment. It casts this to that type, so any other subclass
 * throws ClassCastException on its first onAttach call.
 */
public abstract class CommunicationHubSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public boolean disableGetContextFix;
    public boolean injected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public android.content.ContextWrapper componentContext;

    public CommunicationHubSheetBase() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public CommunicationHubSheetBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    // Legacy attach: rejects a retained fragment attached to another activity, then injects once.
    @Override
    public final void onAttach(Activity activity) {
        // marks the superclass callback as called
        super.onAttach(activity);
        // A null wrapper means this is the first call. Otherwise the activity FragmentComponentManager.findActivity derives from
        // the wrapper must equal the activity passed in, or the check fails with the message
        // below.
        android.content.ContextWrapper fragmentContextWrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // The injected flag limits injection to one run, even when both onAttach overloads run or
        // the fragment is attached again.
        if (!injected) {
            injected = true;
            ((CommunicationHubInjector) generatedComponent()).inject((CommunicationHubDialogFragment) CommunicationHubSheetBase.this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CommunicationHubInjector) generatedComponent()).inject((CommunicationHubDialogFragment) CommunicationHubSheetBase.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater handed out is a clone built on a wrapper that holds this fragment, not
        // the one super returned.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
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
        // Double-checked locking. Because the field is volatile, a second thread sees the finished
        // instance, and only one is ever built.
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
        // Returns null while super has no context, unless disableGetContextFix is set. Otherwise it
        // returns the wrapper, never super's context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Built once. Later calls keep the first wrapper even if super.getContext() changes, which is why onAttach(Activity)
        // compares activities.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
