package app.panelstate;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

/**
 * Base for CheckPanelStateDialogFragment only. Injection casts this to that subclass.
 */
public abstract class PanelFragmentBase extends f2.f_2 implements Kg.c_2 {
    public volatile Hg.e_2 componentManagerInstance;
    public Hg.h_2.a_2 contextWrapper;
    public boolean contextRetained;
    public final Object componentLock;
    public boolean injected = false;

    public PanelFragmentBase() {
        this.componentLock = new Object();
    }

    @Override
    public final void L(final Activity activity) {
        this.Z_3 = true;
        final Hg.h_2.a_2 contextWrapper = this.contextWrapper;
        // Passes only if there is no wrapper yet or the wrapper resolves to this same activity.
        U_2.j(contextWrapper == null || Hg.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Guards against injecting twice when both L and M run.
        if (!this.injected) {
            this.injected = true;
            ((PanelFragmentInjector) this.c()).injectPanelFragment((CheckPanelStateDialogFragment) this);
        }
    }

    @Override
    public final void M(final Context context) {
        super.M(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PanelFragmentInjector) this.c()).injectPanelFragment((CheckPanelStateDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater U(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.U(bundle);
        // Inflation uses a context wrapping this inflater and fragment.
        return onGetLayoutInflater.cloneInContext(new Hg.h_2.a_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object c() {
        return this.p().c();
    }

    @Override
    public final o0_2.c_2 d() {
        return Gg.a_2.b(this, super.d());
    }

    @Override
    public final Context w() {
        // Returns null only when there is no host context and none was retained. Otherwise the
        // wrapper is built on demand.
        if (super.w() == null && !this.contextRetained) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Hg.e_2 p() {
        // The volatile field plus a second check under componentLock ensure one instance even
        // under concurrent first calls.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new Hg.e_2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void ensureContextWrapper() {
        // Created once, and contextRetained is fixed from the context seen at that point.
        if (this.contextWrapper == null) {
            this.contextWrapper = new Hg.h_2.a_2(super.w(), this);
            this.contextRetained = Dg.a_2.a(super.w());
        }
    }
}
