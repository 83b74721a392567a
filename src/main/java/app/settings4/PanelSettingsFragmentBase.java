package app.settings4;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selvozo.tc.ui.settings.PanelSettingsFragment;

import app.consent2.BaseFragment;

public abstract class PanelSettingsFragmentBase extends BaseFragment {
    public boolean disableGetContextFix;
    public boolean injected = false;
    public android.content.ContextWrapper componentContext;

    public PanelSettingsFragmentBase() {
    }

    public PanelSettingsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the wrapper only once. disableGetContextFix is read alongside it and never changes
     * afterwards.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        // This runs before initializeComponentContext, so it compares the wrapper from an earlier call.
        // A repeat call with a different activity fails here.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so the two onAttach overloads together inject at most once.
        this.injected = true;
        ((PanelSettingsFragmentInjector) generatedComponent()).injectPanelSettingsFragment((PanelSettingsFragment) this);
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and disableGetContextFix is false. Otherwise the
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
