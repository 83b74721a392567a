package app.settings.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.consent2.BaseFragment;

import Ci.U_2;

import com.selvozo.tc.ui.home.settings.SettingsFragment;

/**
 * The only subclass inject() accepts is SettingsFragment; any other fails its cast on attach.
 */
public abstract class SettingsFragmentBase extends BaseFragment {
    public Hg.h_2.a_2 contextWrapper;
    public boolean contextChecked;
    public boolean injected = false;

    public SettingsFragmentBase() {
        super();
    }

    public SettingsFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Hg.h_2.a_2 contextWrapper = this.contextWrapper;
        // The wrapper is never rebuilt, so a second attach must come from the activity the
        // existing wrapper reports.
        U_2.j(contextWrapper == null || Hg.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper comes before injection, so getContext() already returns it during injection.
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Both overloads can run for one attach; the null check and injected flag make the repeats
        // no-ops.
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new Hg.h_2.a_2(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // Set before the call, so no repeated attach or retry after a throw injects twice.
            this.injected = true;
            ((SettingsFragmentInjector) c()).inject((SettingsFragment) this);
        }
    }

    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new Hg.h_2.a_2(context, this);
            this.contextChecked = Dg.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach this returns null instead of wrapping a null context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }
}
