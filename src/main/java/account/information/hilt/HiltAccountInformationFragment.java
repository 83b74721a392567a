package account.information.hilt;

import Ci.U_2;
import Hg.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.c_2;
import androidx.lifecycle.o0_2;

import com.selvozo.crow.account.presentation.ui.information.AccountInformationFragment;

/**
 * Base for AccountInformationFragment. It wraps the fragment's context and layout inflater and
 * runs member injection once on attach.
 */
public abstract class HiltAccountInformationFragment extends c_2 implements Kg.c_2 {
    public h_2.a_2 contextWrapper;
    public volatile Hg.e_2 componentManager;
    public boolean contextWrapperReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.c_2
    public final LayoutInflater U(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.U(bundle);
        // The inflater is cloned with a context built from the original inflater and this
        // fragment, so views inflated here get that context.
        return onGetLayoutInflater.cloneInContext(new h_2.a_2(onGetLayoutInflater, this));
    }

    public HiltAccountInformationFragment() {
    }

    public HiltAccountInformationFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.c_2
    public final void L(Activity activity) {
        this.Z_3 = true;
        h_2.a_2 fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // Passes when no wrapper exists yet, or when the existing one resolves to this same
        // activity. Attaching to a different activity fails the check below.
        if (fragmentContextWrapper == null || Hg.e_2.b(fragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        U_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach overloads can run, and the flag limits injection to one call per instance.
        if (!this.injected) {
            this.injected = true;
            ((AccountInformationInjector) c()).injectAccountInformation((AccountInformationFragment) this);
        }
    }

    @Override // androidx.fragment.app.c_2
    public final void M(Context context) {
        super.M(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AccountInformationInjector) c()).injectAccountInformation((AccountInformationFragment) this);
        }
    }

    /**
     * The wrapper is built only once. Later calls keep the first wrapper even if the base context
     * changes.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new h_2.a_2(super.w(), this);
            this.contextWrapperReady = Dg.a_2.a(super.w());
        }
    }

    @Override // androidx.fragment.app.c_2
    public final Context w() {
        // With no base context and no wrapper marked ready, this returns null instead of creating
        // a wrapper.
        if (super.w() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // Kg.c_2
    public final Object c() {
        return p().c();
    }

    @Override // Kg.c_2
    public final Hg.e_2 p() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new Hg.e_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.c_2
    public final o0_2.c_2 d() {
        return Gg.a_2.b(this, super.d());
    }
}
