package ui.callbacks;

import app.actions2.ParcelAndBundleUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import app.supplier.ChainedSupplier;

import helpers.ContextHelper;
import factories.HiltViewModelFactories;
import hilt.ComponentManager;

import com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment;

/**
 * Builds its own component and injects once on attach. Injection casts this to
 * DalsaTroSettingsFragment, so any other subclass fails with ClassCastException when it
 * attaches.
 */
public abstract class HiltInjectableFragment extends androidx.fragment.app.c_2 implements ChainedSupplier {
    public Hg.h_2.a_2 componentContext;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectableFragment() {
    }

    public HiltInjectableFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.c_2
    public final void L(Activity activity) {
        // Marks the superclass attach callback as called.
        this.Z_3 = true;
        Hg.h_2.a_2 contextWrapper = this.componentContext;
        // A repeat attach must use the same base activity context, because componentContext is
        // kept from the first attach.
        ParcelAndBundleUtils.checkState(contextWrapper == null || ComponentManager.getBaseContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        // Both attach callbacks can run. The injected flag limits inject to one call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ConsentFragmentInjector) get()).inject((DalsaTroSettingsFragment) this);
    }

    @Override // androidx.fragment.app.c_2
    public final void M(Context context) {
        super.M(context);
        initHiltContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ConsentFragmentInjector) get()).inject((DalsaTroSettingsFragment) this);
    }

    @Override // androidx.fragment.app.c_2
    public final LayoutInflater U(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.U(bundle);
        // The inflater is cloned with the component wrapper, so views inflated by this fragment
        // resolve through its component.
        return onGetLayoutInflater.cloneInContext(new Hg.h_2.a_2(onGetLayoutInflater, this));
    }

    @Override // app.supplier.ChainedSupplier
    public final Object get() {
        return getNext().get();
    }

    @Override // androidx.fragment.app.c_2
    public final o0_2.c_2 d() {
        return HiltViewModelFactories.getFactory(this, super.d());
    }

    @Override // app.supplier.ChainedSupplier
    public final ComponentManager getNext() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initHiltContext() {
        // The wrapper is made once. Later calls keep it even if super.w() changes.
        if (this.componentContext == null) {
            this.componentContext = new Hg.h_2.a_2(super.w(), this);
            this.contextInjected = ContextHelper.isEnabled(super.w());
        }
    }

    @Override // androidx.fragment.app.c_2
    public final Context w() {
        // Before attach this returns null unless contextInjected was set. When it is set, the
        // wrapper is returned even with no base context.
        if (super.w() == null && !this.contextInjected) {
            return null;
        }
        initHiltContext();
        return this.componentContext;
    }
}
