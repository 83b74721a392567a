package smscode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

/**
 * Base for SmsCodeDialog. Both attach paths cast this to SmsCodeDialog, so any other subclass
 * fails with ClassCastException on attach.
 */
public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.c_2 implements Kg.c_2 {
    public Hg.h_2.a_2 contextWrapper;
    public boolean contextInitialized;

    @Override
    public final void L(Activity activity) {
        this.Z_3 = true;
        Hg.h_2.a_2 wrapper = this.contextWrapper;
        // The condition holds only while no wrapper exists yet, or while the wrapper was built
        // from this same activity.
        Ci.U_2.j(wrapper == null || Hg.e_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Both attach paths share the injected flag, so inject runs at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) c()).inject((SmsCodeDialog) this);
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) c()).inject((SmsCodeDialog) this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle bundle) {
        final LayoutInflater layoutInflater = super.U(bundle);
        return layoutInflater.cloneInContext(new Hg.h_2.a_2(layoutInflater, this));
    }

    @Override
    public final Object c() {
        return p().c();
    }

    @Override
    public final o0_2.c_2 d() {
        return Gg.a_2.b(this, super.d());
    }

    @Override
    public final Context w() {
        // Returns null only before any attach, while there is no base context and
        // contextInitialized is still false. Otherwise it always returns the wrapper.
        if (super.w() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final Hg.e_2 p() {
        // Double-checked locking. The field is volatile, so the check inside componentLock sees
        // another thread's write, and only one Hg.e_2 is built.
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
        // The wrapper is built once; later calls keep the first base context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new Hg.h_2.a_2(super.w(), this);
            this.contextInitialized = Dg.a_2.a(super.w());
        }
    }

    public volatile Hg.e_2 componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;
}
