package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.communicationhub.NotificationModalDialogFragment;

/**
 * Base for NotificationModalDialogFragment. The casts in L and M mean no other subclass can be
 * injected.
 */
public abstract class NotificationModalSheetBase extends com.google.android.material.bottomsheet.c_2 implements Kg.c_2 {
    public boolean disableGetContext;
    public volatile Hg.e_2 componentManager;
    public final Object componentLock;
    public Hg.h_2.a_2 componentContext;
    public boolean injected;

    public NotificationModalSheetBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    public NotificationModalSheetBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    // Legacy attach: rejects a retained fragment attached to another activity, then injects once.
    @Override
    public final void L(Activity activity) {
        // marks the superclass callback as called
        Z_3 = true;
        // This local shadows the field. It is read before initializeComponentContext so the check
        // sees the previous attach's wrapper, or null on the first.
        Hg.h_2.a_2 componentContext = this.componentContext;
        Ci.U_2.j(
                componentContext == null || Hg.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // The flag is set before inject, so at most one injection ever runs, whichever of L or M
        // comes first.
        if (!injected) {
            injected = true;
            ((NotificationModalInjector) c()).inject((NotificationModalDialogFragment) NotificationModalSheetBase.this);
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((NotificationModalInjector) c()).inject((NotificationModalDialogFragment) NotificationModalSheetBase.this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = super.U(savedInstanceState);
        // The wrapper is made for this inflater on every call; it is not the cached
        // componentContext.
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
        // Checked again under componentLock, so two racing threads never create two instances; the
        // volatile field publishes the result.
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
        // When super has no context and disableGetContext is false, callers get null rather than a
        // wrapper.
        if (super.w() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Runs once per instance. super.w() is read twice, once for the wrapper and once for the
        // flag.
        if (componentContext == null) {
            componentContext = new Hg.h_2.a_2(super.w(), this);
            disableGetContext = Dg.a_2.a(super.w());
        }
    }
}
