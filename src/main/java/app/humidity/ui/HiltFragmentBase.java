package app.humidity.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import app.actions2.ParcelAndBundleUtils;
import app.supplier.ChainedSupplier;

import com.selvozo.crow.home.products.humidity.HumidityFragment;

import Dg.ContextHelper;
import Gg.HiltViewModelFactories;
import Hg.ComponentManager;
import Hg.HiltContextWrappers;

/**
 * Base for HumidityFragment: wraps the context and injects once, on whichever attach callback runs
 * first.
 */
public abstract class HiltFragmentBase extends androidx.fragment.app.c_2 implements ChainedSupplier {
    public HiltContextWrappers.FragmentWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.c_2
    public final void L(Activity activity) {
        this.Z_3 = true;
        HiltContextWrappers.FragmentWrapper fragmentContextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails this check, so the fragment must not be
        // retained.
        ParcelAndBundleUtils.checkState(fragmentContextWrapper == null || ComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag keeps injection to one run across both attach paths; the cast requires
        // this to be a HumidityFragment.
        if (!this.injected) {
            this.injected = true;
            ((HumidityFragmentInjector) getComponent()).injectHumidity((HumidityFragment) this);
        }
    }

    @Override // androidx.fragment.app.c_2
    public final void M(Context context) {
        super.M(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((HumidityFragmentInjector) getComponent()).injectHumidity((HumidityFragment) this);
        }
    }

    @Override // androidx.fragment.app.c_2
    public final LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = super.U(bundle);
        // Views inflated here get a context wrapped for this fragment.
        return inflater.cloneInContext(new HiltContextWrappers.FragmentWrapper(inflater, this));
    }

    @Override // app.supplier.ChainedSupplier
    public final Object getComponent() {
        return getNext().getComponent();
    }

    @Override // androidx.fragment.app.c_2
    public final o0_2.c_2 d() {
        return HiltViewModelFactories.b(this, super.d());
    }

    @Override // app.supplier.ChainedSupplier
    public final ComponentManager getNext() {
        // Double-checked locking; volatile ensures other threads see a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrappers.FragmentWrapper(super.w(), this);
            // The flag is computed once, together with the wrapper.
            this.disableGetContextFix = ContextHelper.a(super.w());
        }
    }

    @Override // androidx.fragment.app.c_2
    public final Context w() {
        // Detached fragments return null unless ContextHelper flagged the context, in which case
        // the wrapper is still returned.
        if (super.w() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
