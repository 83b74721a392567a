package app.home2;

import app.actions2.ParcelAndBundleUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.tc.ui.home.panel.PanelFragment;

/**
 * Lazily builds a component manager and a context wrapper, and injects at most once across both
 * attach paths.
 */
public abstract class PanelFragmentBase extends androidx.fragment.app.c_2 implements Kg.c_2 {
    public Hg.h_2.a_2 componentContext;
    public boolean disableGetContext;
    public volatile Hg.e_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void L(Activity activity) {
        this.Z_3 = true;
        Hg.h_2.a_2 parentContext = this.componentContext;
        // Fails when an existing componentContext does not match this activity, so one instance is
        // never bound to two activities.
        ParcelAndBundleUtils.checkState(parentContext == null || Hg.e_2.b(parentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag is set before injecting, so whichever attach path runs second skips it.
        if (!this.injected) {
            this.injected = true;
            ((PanelFragmentInjector) c()).injectPanelFragment((PanelFragment) this);
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PanelFragmentInjector) c()).injectPanelFragment((PanelFragment) this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.U(savedInstanceState);
        Hg.h_2.a_2 contextWrapper = new Hg.h_2.a_2(layoutInflater, this);
        return layoutInflater.cloneInContext(contextWrapper);
    }

    /**
     * Built only on the first call; later calls keep the first wrapper and flag.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.w();
            this.componentContext = new Hg.h_2.a_2(parentContext, this);
            this.disableGetContext = Dg.a_2.a(super.w());
        }
    }

    @Override
    public final Object c() {
        // Builds the component manager through p() on first use.
        return p().c();
    }

    @Override
    public final o0_2.c_2 d() {
        return Gg.a_2.b(this, super.d());
    }

    @Override
    public final Hg.e_2 p() {
        Object obj;
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the recheck under the lock stops two threads creating two managers.
        if (this.generatedComponentManager == null) {
            obj = this.componentLock;
            synchronized (obj) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new Hg.e_2(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final Context w() {
        // Returns null only when the parent has no context and the flag is false. Otherwise it
        // returns the wrapper.
        if (super.w() == null && !this.disableGetContext) {
            return null;
        } else {
            initComponentContext();
            return this.componentContext;
        }
    }

    public PanelFragmentBase(int i) {
        super(i);
    }

    public PanelFragmentBase() {
    }

}
