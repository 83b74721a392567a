package app.wifi.settings;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.tc.ui.settings.wifi.WifiConnectFragment;

public abstract class HiltFragmentBase extends f2.f_2 implements Kg.c_2 {
    public Hg.h_2.a_2 componentContextWrapper;
    public boolean contextInjected;
    public volatile Hg.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {
        super(2131558642);
    }

    @Override
    public final Object c() {
        return p().c();
    }

    @Override
    public final Hg.e_2 p() {
        // Lazily creates the component manager once, guarded by the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // This second null check inside the lock stops two threads that both passed the
                // first check from creating two managers. The field is volatile so the unlocked
                // read sees a fully built manager.
                if (this.componentManager == null) {
                    this.componentManager = new Hg.e_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final LayoutInflater U(Bundle bundle) {
        LayoutInflater layoutInflater = super.U(bundle);
        // The inflater is cloned around the component context wrapper, so views inflated for this
        // fragment get the wrapper rather than the plain host context.
        return layoutInflater.cloneInContext(new Hg.h_2.a_2(layoutInflater, this));
    }

    @Override
    public final o0_2.c_2 d() {
        return Gg.a_2.b(this, super.d());
    }

    public final void initContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new Hg.h_2.a_2(super.w(), this);
            this.contextInjected = Dg.a_2.a(super.w());
        }
    }

    @Override
    public final void L(Activity activity) {
        super.L(activity);
        Hg.h_2.a_2 contextWrapper = this.componentContextWrapper;
        // This fails when a wrapper already exists and Hg.e_2.b of it differs from the newly
        // attached activity.
        U_2.j(contextWrapper == null || Hg.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both attach overloads can run. The flag limits injection to once per instance.
        if (this.injected) {
            return;
        }
        // The cast below throws ClassCastException unless this instance is a WifiConnectFragment.
        this.injected = true;
        ((WifiSettingsInjector) c()).inject((WifiConnectFragment) this);
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((WifiSettingsInjector) c()).inject((WifiConnectFragment) this);
    }

    @Override
    public final Context w() {
        // This returns null only while there is no base context and contextInjected is false.
        // Otherwise the wrapper is created on first use and reused.
        if (super.w() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.componentContextWrapper;
    }
}
