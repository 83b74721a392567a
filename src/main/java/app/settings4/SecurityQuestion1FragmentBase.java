package app.settings4;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selvozo.tc.ui.settings.SecurityQuestion1Fragment;

import app.consent2.BaseFragment;

public abstract class SecurityQuestion1FragmentBase extends BaseFragment {
    public boolean disableGetContext;
    public boolean injected = false;
    public Hg.h_2.a_2 componentManager;

    public SecurityQuestion1FragmentBase() {
    }

    public SecurityQuestion1FragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the wrapper only once. disableGetContext is read alongside it and never changes
     * afterwards.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new Hg.h_2.a_2(super.w(), this);
            this.disableGetContext = Dg.a_2.a(super.w());
        }
    }

    @Override
    public final void L(Activity activity) {
        super.L(activity);
        Hg.h_2.a_2 contextWrapper = this.componentManager;
        // This runs before initComponentManager, so it compares the wrapper from an earlier call.
        // A repeat call with a different activity fails here.
        U_2.j(contextWrapper == null || Hg.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = super.U(savedInstanceState);
        return inflater.cloneInContext(new Hg.h_2.a_2(inflater, this));
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so L and M together inject at most once.
        this.injected = true;
        ((SecurityQuestion1FragmentInjector) c()).injectSecurityQuestion1Fragment((SecurityQuestion1Fragment) this);
    }

    @Override
    public final Context w() {
        // Returns null only when super.w() is null and disableGetContext is false. Otherwise the
        // wrapper is returned.
        if (super.w() == null && !this.disableGetContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
