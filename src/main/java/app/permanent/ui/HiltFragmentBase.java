package app.permanent.ui;

import app.actions2.ParcelAndBundleUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import app.supplier.ChainedSupplier;
import components.ComponentManager;
import components.HiltContextWrappers;
import viewmodels.HiltViewModelFactories;
import contexts.ContextHelper;

import com.selvozo.ui.people.permanent.list.PermanentUserListFragment;

/**
 * Builds its component lazily and wraps its context. The fragment is injected exactly once,
 * whichever of L or M runs first.
 */
public abstract class HiltFragmentBase extends androidx.fragment.app.c_2 implements ChainedSupplier {

    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltContextWrappers.FragmentContextWrapper contextWrapper;

    public boolean contextRetained;

    @Override
    public final void L(Activity activity) {
        this.Z_3 = true;
        HiltContextWrappers.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Attaching to a different activity fails this check, because the wrapper is built once
        // and bound to the first context.
        ParcelAndBundleUtils.checkState(fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextInitialized();
        // The flag stops a second injection when both L and M run. The cast means only a
        // PermanentUserListFragment can be injected; any other subclass throws.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) get2()).injectFragment((PermanentUserListFragment) this);
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureContextInitialized();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) get2()).injectFragment((PermanentUserListFragment) this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle bundle) {
        LayoutInflater layoutInflater = super.U(bundle);
        // Views inflated for this fragment get a context wrapper built around the parent inflater
        // and this fragment.
        return layoutInflater.cloneInContext(new HiltContextWrappers.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final o0_2.c_2 d() {
        return HiltViewModelFactories.getFragmentFactory(this, super.d());
    }

    @Override
    public final Object get2() {
        return getNext().get2();
    }

    @Override
    public final ComponentManager getNext() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // manager, and the lock lets only one manager be created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextInitialized() {
        // The wrapper is built once; later calls keep the first wrapper even if the base context
        // changes.
        if (this.contextWrapper == null) {
            Context context = super.w();
            this.contextWrapper = new HiltContextWrappers.FragmentContextWrapper(context, this);
            this.contextRetained = ContextHelper.retainsContext(super.w());
        }
    }

    @Override
    public final Context w() {
        // With no base context, this returns null unless the context was marked as retained when
        // the wrapper was built.
        if (super.w() == null && !this.contextRetained) {
            return null;
        }
        ensureContextInitialized();
        return this.contextWrapper;
    }

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
