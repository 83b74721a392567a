package app.systemaccess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

// Base fragment that wraps its context and injects the fragment on first attach.
public abstract class InjectableFragment extends f2.f_2 implements Kg.c_2 {
    public volatile Hg.e_2 componentManager;
    public Hg.h_2.a_2 componentContext;
    public final Object componentLock = new Object();
    public boolean contextReady;
    /**
     * injected keeps inject from running twice when both attach overloads run on the same
     * instance.
     */
    public boolean injected = false;

    public InjectableFragment() {}

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Hg.e_2 p() {
        // componentManager is volatile and checked again under the lock, so only one manager is
        // created and other threads see it fully built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new Hg.e_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContext() {
        // The wrapper is built once. Later calls keep the first one, which is why L rejects a
        // different activity.
        if (this.componentContext == null) {
            this.componentContext = new Hg.h_2.a_2(super.w(), this);
            this.contextReady = Dg.a_2.a(super.w());
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        initContext();
        // The cast requires this to be a TwentyFourHoursUserFragment; any other subclass fails
        // here with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((TwentyFourHoursUserInjector) c()).inject((TwentyFourHoursUserFragment) this);
        }
    }

    @Override
    public final void L(Activity activity) {
        this.Z_3 = true;
        Hg.h_2.a_2 wrapper = this.componentContext;
        // The condition holds on the first attach, when there is no wrapper yet, or when
        // Hg.e_2.b(wrapper) is this same activity.
        Ci.U_2.j(wrapper == null || Hg.e_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((TwentyFourHoursUserInjector) c()).inject((TwentyFourHoursUserFragment) this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = super.U(savedInstanceState);
        return inflater.cloneInContext(new Hg.h_2.a_2(inflater, this));
    }

    @Override
    public final Context w() {
        // Before attach, with no base context and contextReady false, this returns null instead of
        // wrapping a null base.
        if (super.w() == null && !this.contextReady) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final o0_2.c_2 d() {
        return Gg.a_2.b(this, super.d());
    }

    @Override
    public final Object c() {
        return p().c();
    }
}
