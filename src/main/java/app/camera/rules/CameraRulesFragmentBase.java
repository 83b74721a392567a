package app.camera.rules;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.products.video.rules.CameraRulesFragment;

/**
 * Base for CameraRulesFragment, on androidx.fragment.app.c_2. The casts in L and M accept only
 * that subclass.
 */
public abstract class CameraRulesFragmentBase extends androidx.fragment.app.c_2 implements Kg.c_2 {

    public boolean disableGetContext;
    public boolean injected;
    public volatile Hg.e_2 componentManager;
    public final Object componentLock;
    public Hg.h_2.a_2 componentContext;

    public CameraRulesFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    public CameraRulesFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    // Legacy attach: rejects a retained fragment attached to another activity, then injects once.
    @Override
    public final void L(Activity activity) {
        // marks the superclass callback as called
        Z_3 = true;
        // The previous wrapper is read before initializeComponentContext runs. A non-null wrapper
        // must belong to the same activity, or the check fails.
        Hg.h_2.a_2 componentContext = this.componentContext;
        Ci.U_2.j(
                componentContext == null || Hg.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // injected makes injection happen once, whether L, M or both are called.
        if (!injected) {
            injected = true;
            ((CameraRulesFragmentInjector) c()).inject((CameraRulesFragment) CameraRulesFragmentBase.this);
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CameraRulesFragmentInjector) c()).inject((CameraRulesFragment) CameraRulesFragmentBase.this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = super.U(savedInstanceState);
        // Each inflater is cloned around a new wrapper that holds this fragment.
        return inflater.cloneInContext(new Hg.h_2.a_2(inflater, this));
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
    public final Hg.e_2 p() {
        // Double-checked lock on componentLock with a volatile field, so exactly one instance is
        // built and seen by every thread.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new Hg.e_2(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Context w() {
        // Returns null when super has no context, unless disableGetContext is set. Otherwise it
        // returns the lazily built wrapper.
        if (super.w() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Built only once, so later changes in super.w() are not picked up.
        if (componentContext == null) {
            componentContext = new Hg.h_2.a_2(super.w(), this);
            disableGetContext = Dg.a_2.a(super.w());
        }
    }
}
