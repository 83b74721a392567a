package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

/**
 * Same attach and injection pattern as the sheet bases, on f2.f_2. It injects
 * NotificationDialogFragment, so only that subclass can pass the cast.
 */
public abstract class CommunicationHubFragmentBase extends f2.f_2 implements Kg.c_2 {
    public boolean disableGetContext;
    public volatile Hg.e_2 componentManager;
    public final Object componentLock;
    public Hg.h_2.a_2 componentContext;
    public boolean injected;

    public CommunicationHubFragmentBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    // Legacy attach: rejects a retained fragment attached to another activity, then injects once.
    @Override
    public final void L(Activity activity) {
        // marks the superclass callback as called
        Z_3 = true;
        Hg.h_2.a_2 wrapper = componentContext;
        // The first call sees a null wrapper and passes. Later calls must come with the same
        // activity the wrapper was built for.
        Ci.U_2.j(
                wrapper == null || Hg.e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // Setting the flag before inject means a second L or M call skips injection.
        if (!injected) {
            injected = true;
            ((CommunicationHubFragmentInjector) c()).inject((NotificationDialogFragment) CommunicationHubFragmentBase.this);
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CommunicationHubFragmentInjector) c()).inject((NotificationDialogFragment) CommunicationHubFragmentBase.this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = super.U(savedInstanceState);
        // Clones the inflater around this fragment's wrapper, so views inflated through it get
        // that context.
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
        // Locked lazy creation. The volatile read lets the fast path skip the lock once the
        // instance exists.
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
        // Before attach this yields null unless disableGetContext is true. Otherwise it returns
        // the cached wrapper.
        if (super.w() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // The wrapper and the disableGetContext flag are set together, only on the first call.
        if (componentContext == null) {
            componentContext = new Hg.h_2.a_2(super.w(), this);
            disableGetContext = Dg.a_2.a(super.w());
        }
    }
}
