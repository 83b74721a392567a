package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.communicationhub.CommunicationHubDialogFragment;

/**
 * Base for CommunicationHubDialogFragment. It casts this to that type, so any other subclass
 * throws ClassCastException on its first L or M call.
 */
public abstract class CommunicationHubSheetBase extends com.google.android.material.bottomsheet.c_2 implements Kg.c_2 {
    public boolean disableGetContext;
    public boolean injected;
    public volatile Hg.e_2 componentManager;
    public final Object componentLock;
    public Hg.h_2.a_2 componentContext;

    public CommunicationHubSheetBase() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    public CommunicationHubSheetBase(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    // Legacy attach: rejects a retained fragment attached to another activity, then injects once.
    @Override
    public final void L(Activity activity) {
        // marks the superclass callback as called
        Z_3 = true;
        // A null wrapper means this is the first call. Otherwise the value Hg.e_2.b derives from
        // the wrapper must equal the activity passed in, or the check fails with the message
        // below.
        Hg.h_2.a_2 fragmentContextWrapper = componentContext;
        Ci.U_2.j(
                fragmentContextWrapper == null || Hg.e_2.b(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // The injected flag limits injection to one run, even when both L and M run or the
        // fragment is attached again.
        if (!injected) {
            injected = true;
            ((CommunicationHubInjector) c()).inject((CommunicationHubDialogFragment) CommunicationHubSheetBase.this);
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CommunicationHubInjector) c()).inject((CommunicationHubDialogFragment) CommunicationHubSheetBase.this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.U(savedInstanceState);
        // Every inflater handed out is a clone built on a wrapper that holds this fragment, not
        // the one super returned.
        return layoutInflater.cloneInContext(new Hg.h_2.a_2(layoutInflater, this));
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
        // Double-checked locking. Because the field is volatile, a second thread sees the finished
        // instance, and only one is ever built.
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
        // Returns null while super has no context, unless disableGetContext is set. Otherwise it
        // returns the wrapper, never super's context.
        if (super.w() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Built once. Later calls keep the first wrapper even if super.w() changes, which is why L
        // compares activities.
        if (componentContext == null) {
            componentContext = new Hg.h_2.a_2(super.w(), this);
            disableGetContext = Dg.a_2.a(super.w());
        }
    }
}
