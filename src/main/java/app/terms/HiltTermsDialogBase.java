package app.terms;

import Ci.U_2;

import Hg.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.dialog.terms.TermsDialog;

/**
 * Base for TermsDialog that builds its component lazily and injects the dialog once, on whichever
 * attach callback runs first.
 */
public abstract class HiltTermsDialogBase extends f2.f_2 implements Kg.c_2 {
    public volatile Hg.e_2 componentManager;
    public boolean contextInjected;
    public h_2.a_2 hiltContext;
    public boolean injected;
    public final Object componentLock;

    public HiltTermsDialogBase() {
        componentLock = new Object();
        injected = false;
    }

    public HiltTermsDialogBase(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Hg.e_2 p() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new Hg.e_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object c() {
        return p().c();
    }

    /**
     * The wrapper is built only once. Later calls keep the first wrapper even if the base context
     * changes.
     */
    public final void ensureInjected() {
        if (hiltContext == null) {
            hiltContext = new h_2.a_2(super.w(), this);
            contextInjected = Dg.a_2.a(super.w());
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureInjected();
        // The flag limits injection to one run, even when both attach callbacks fire.
        if (!injected) {
            injected = true;
            ((TermsDialogInjector) c()).injectTermsDialog((TermsDialog) this);
        }
    }

    @Override
    public final void L(Activity activity) {
        // Marks the super call as done, as the base onAttach(Activity) would.
        Z_3 = true;
        h_2.a_2 fragmentContextWrapper = hiltContext;
        boolean sameActivity = true;
        // If no wrapper exists yet, this is a first attach, so sameActivity stays true and the
        // check below passes.
        if (fragmentContextWrapper != null && Hg.e_2.b(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        U_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!injected) {
            injected = true;
            ((TermsDialogInjector) c()).injectTermsDialog((TermsDialog) this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = super.U(savedInstanceState);
        // The inflater is cloned so that views inflated by this dialog see the wrapped context.
        return inflater.cloneInContext(new h_2.a_2(inflater, this));
    }

    @Override
    public final o0_2.c_2 d() {
        return Gg.a_2.b(this, super.d());
    }

    @Override
    public final Context w() {
        // Before any attach, this returns null rather than wrapping a null context.
        if (super.w() == null && !contextInjected) {
            return null;
        }
        ensureInjected();
        return hiltContext;
    }
}
