package app.dalsatro;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.settings.dalsatro.VideoPrivacySettingsFragment;

/**
 * Base for VideoPrivacySettingsFragment: both attach callbacks cast this to that type, so any
 * other subclass fails there.
 */
public abstract class HiltFragmentBase extends androidx.fragment.app.c_2 implements Kg.c_2 {

    public Hg.h_2.a_2 componentContext;
    public boolean disableGetContext;
    /**
     * Volatile, so the unlocked read in p() only sees a fully constructed manager.
     */
    public volatile Hg.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Legacy attach callback. Fails if the fragment is re-attached to a different activity,
     * then injects the fragment once.
     */
    @Override
    public final void L(Activity activity) {
        Z_3 = true;
        Hg.h_2.a_2 componentContext = this.componentContext;
        // Passes when nothing is wrapped yet or the wrapped context belongs to this same activity;
        // reattaching to another activity fails.
        boolean check = componentContext == null || Hg.e_2.b(componentContext) == activity;
        U_2.j(
                check, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        // L and M both inject; the flag limits it to the first of them, once per instance.
        if (!injected) {
            injected = true;
            ((FragmentInjector) c()).injectFragment((VideoPrivacySettingsFragment) this);
        }
    }

    /** Injects the fragment once when it is attached to a context. */
    @Override
    public final void M(Context context) {
        super.M(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) c()).injectFragment((VideoPrivacySettingsFragment) this);
        }
    }

    public final void ensureContext() {
        // The wrapper and flag are fixed at the first call; later changes to the base context do
        // not replace them.
        if (componentContext == null) {
            componentContext =
                    new Hg.h_2.a_2(super.w(), this);
            disableGetContext = Dg.a_2.a(super.w());
        }
    }

    /**
     * Returns the wrapped component context, or null when the fragment has no context and the
     * context fix is not disabled.
     */
    @Override
    public final Context w() {
        if (super.w() == null && !disableGetContext) {
            return null;
        }
        // With disableGetContext set, a wrapper is returned even when the base context is null.
        ensureContext();
        return componentContext;
    }

    /**
     * Inflates layouts with a context wrapper bound to this fragment, so that views can be
     * injected.
     */
    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.U(savedInstanceState);
        // cloneInContext returns a new inflater, so the one from super.U is left unchanged.
        return layoutInflater.cloneInContext(
                new Hg.h_2.a_2(
                        layoutInflater, this));
    }

    public HiltFragmentBase() {}

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object c() {
        return p().c();
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Hg.e_2 p() {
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
    public final o0_2.c_2 d() {
        return Gg.a_2.b(this, super.d());
    }

}
