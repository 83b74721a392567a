package app.locks;

import Ci.U_2;

import Hg.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.products.locks.LocksFragment;

/**
 * Base for LocksFragment that builds its component lazily and injects the fragment once, on
 * whichever attach callback runs first.
 */
public abstract class HiltLocksFragmentBase extends androidx.fragment.app.c_2 implements Kg.c_2 {
    public volatile Hg.e_2 componentManager;
    public boolean contextReady;
    public h_2.a_2 hiltContextWrapper;
    public boolean injected;
    public final Object componentLock;

    public HiltLocksFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    public HiltLocksFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object c() {
        return p().c();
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

    /**
     * The wrapper is built only once. Later calls keep the first wrapper even if the base context
     * changes.
     */
    public final void ensureContext() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = new h_2.a_2(super.w(), this);
            contextReady = Dg.a_2.a(super.w());
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureContext();
        // The flag limits injection to one run, even when both attach callbacks fire.
        if (!injected) {
            injected = true;
            ((LocksFragmentInjector) c()).injectLocksFragment((LocksFragment) this);
        }
    }

    @Override
    public final void L(Activity activity) {
        // Marks the super call as done, as the base onAttach(Activity) would.
        Z_3 = true;
        h_2.a_2 fragmentContextWrapper = hiltContextWrapper;
        boolean sameActivity = true;
        // If no wrapper exists yet, this is a first attach, so sameActivity stays true and the
        // check below passes.
        if (fragmentContextWrapper != null && Hg.e_2.b(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        U_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ((LocksFragmentInjector) c()).injectLocksFragment((LocksFragment) this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = super.U(savedInstanceState);
        // The inflater is cloned so that views inflated by this fragment see the wrapped context.
        return inflater.cloneInContext(new h_2.a_2(inflater, this));
    }

    @Override
    public final o0_2.c_2 d() {
        return Gg.a_2.b(this, super.d());
    }

    @Override
    public final Context w() {
        // Before any attach, this returns null rather than wrapping a null context.
        if (super.w() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return hiltContextWrapper;
    }
}
