package app.brinerio;

import app.actions2.ParcelAndBundleUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.products.cameras.brinerio.BrineRioFragment;

/**
 * Builds its component lazily and injects the fragment on attach. The subclass must be a
 * BrineRioFragment, because injection casts this.
 */
public abstract class HiltFragmentBase extends f2.f_2 implements Kg.c_2 {
    public Hg.h_2.a_2 componentContext;
    public volatile Hg.e_2 componentManager;
    public boolean contextInjected;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void L(Activity activity) {
        this.Z_3 = true;
        Hg.h_2.a_2 fragmentContextWrapper = this.componentContext;
        // Fails if a context from an earlier attach exists and differs from this activity.
        // Fragments must not be retained across activities.
        ParcelAndBundleUtils.checkState(fragmentContextWrapper == null || Hg.e_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Both attach callbacks may run; this flag makes injection happen only once.
        if (!this.injected) {
            this.injected = true;
            ((BrineRioInjector) c()).injectFragment((BrineRioFragment) this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.U(savedInstanceState);
        // Inflated views get a context wrapping this fragment instead of the plain host context.
        return superInflater.cloneInContext(new Hg.h_2.a_2(superInflater, this));
    }

    @Override
    public final Object c() {
        return p().c();
    }

    @Override
    public final Hg.e_2 p() {
        // Double-checked creation under componentLock. componentManager is volatile so the
        // unlocked first read never sees a half-built object.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new Hg.e_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final o0_2.c_2 d() {
        return Gg.a_2.b(this, super.d());
    }

    @Override
    public final Context w() {
        // Without a host context, returns null unless contextInjected was set earlier.
        if (super.w() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((BrineRioInjector) c()).injectFragment((BrineRioFragment) this);
        }
    }

    public final void injectIfNeeded() {
        // Built at most once; later calls keep the first wrapped context.
        if (this.componentContext == null) {
            this.componentContext = new Hg.h_2.a_2(super.w(), this);
            this.contextInjected = Dg.a_2.a(super.w());
        }
    }
}
