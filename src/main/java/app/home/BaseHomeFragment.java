package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.CrowHomeFragment;

import app.actions2.ParcelAndBundleUtils;
import app.hilt.ComponentManager;
import app.hilt.HiltContextWrappers;
import app.hilt.flags.ContextHelper;
import app.hilt.lifecycle.HiltViewModelFactories;
import app.supplier.ChainedSupplier;

public abstract class BaseHomeFragment extends androidx.fragment.app.c_2 implements ChainedSupplier {
    /**
     * Volatile together with the lock gives double-checked creation, so only one manager is ever
     * built.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public HiltContextWrappers.FragmentContextWrapper contextWrapper;
    public boolean contextAttached;
    public boolean injected = false;

    public BaseHomeFragment() {
    }

    public BaseHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ComponentManager getNext() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void L(Activity activity) {
        Z_3 = true;
        HiltContextWrappers.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity. A context wrapper that already exists
        // must belong to the same activity.
        ParcelAndBundleUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContext();
        // Both attach paths check the same flag, so injection runs only once even when both run.
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) get()).inject((CrowHomeFragment) this);
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) get()).inject((CrowHomeFragment) this);
        }
    }

    public final void ensureContext() {
        // The wrapper is created once; the flag is read from the base context at that point.
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrappers.FragmentContextWrapper(super.w(), this);
            contextAttached = ContextHelper.isGetContextFixDisabled(super.w());
        }
    }

    @Override
    public final Context w() {
        // Returns null only when there is no base context and the flag is unset; otherwise it
        // always returns the wrapper.
        if (super.w() == null && !contextAttached) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = super.U(bundle);
        // Views inflated through this inflater receive a context wrapper tied to this fragment.
        return inflater.cloneInContext(new HiltContextWrappers.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object get() {
        return getNext().get();
    }

    @Override
    public final o0_2.c_2 d() {
        return HiltViewModelFactories.getFragmentFactory(this, super.d());
    }

}
