package app.settings;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.feedback.ui.InAppRatingFragment;

import com.selvozo.crow.home.settings.SettingsFragment;

import contexts.ContextHelper;

import hilt.ComponentManager;
import hilt.HiltContextWrappers.FragmentContextWrapper;

public abstract class SettingsFragmentBase extends InAppRatingFragment {
    public boolean hiltContextReady;
    public FragmentContextWrapper hiltContext;
    public boolean injected = false;

    public SettingsFragmentBase() {
        super();
    }

    public SettingsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = hiltContext;
        // Fails when a wrapper already exists for a different activity, because initHiltContext
        // only builds the wrapper while it is null and would keep the old context.
        Preconditions.checkState(
            context == null || ComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initHiltContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see the fragment wrapper as their context instead of
        // the base context.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final void inject() {
        // The flag makes injection run once per instance, although both onAttach overloads call
        // inject.
        if (!injected) {
            injected = true;
            ((SettingsFragmentInjector) component()).injectFragment((SettingsFragment) this);
        }
    }

    public final void initHiltContext() {
        if (hiltContext == null) {
            hiltContext = new FragmentContextWrapper(super.getContext(), this);
            hiltContextReady = ContextHelper.isReady(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the readiness check passed; otherwise the wrapper is
        // created on demand.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        initHiltContext();
        return hiltContext;
    }
}
