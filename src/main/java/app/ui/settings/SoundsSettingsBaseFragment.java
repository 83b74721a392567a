/*
 * Base fragment whose two attach entry points, L and M, first build a context wrapper once and
 * then inject on the first call only. Injection casts c() to SoundsSettingsInjector and passes
 * this instance as a SoundsSettingsFragment. p lazily creates a single Hg.e_2 under double-checked
 * locking, and c forwards to it. w and U return contexts and inflaters wrapped with this fragment.
 */
package app.ui.settings;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.settings.sounds.SoundsSettingsFragment;

public abstract class SoundsSettingsBaseFragment extends androidx.fragment.app.c_2 implements Kg.c_2 {
    /**
     * Volatile because p reads it outside componentLock; the locked second check keeps concurrent
     * first calls to a single instance.
     */
    public volatile Hg.e_2 componentManagerInstance;
    public Hg.h_2.a_2 contextWrapper;
    /**
     * Set once, together with contextWrapper, from Dg.a_2.a applied to the host context. w reads
     * it to decide what to return when the host context is null.
     */
    public boolean contextRetained;
    public final Object componentLock;
    public boolean injected = false;

    public SoundsSettingsBaseFragment() {
        this.componentLock = new Object();
    }

    public SoundsSettingsBaseFragment(final int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
    }

    @Override
    public final void L(final Activity activity) {
        this.Z_3 = true;
        final Hg.h_2.a_2 contextWrapper = this.contextWrapper;
        // A first call always passes because the wrapper is still null. A later call passes the
        // condition only when the stored wrapper maps back to this same activity.
        U_2.j(contextWrapper == null || Hg.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SoundsSettingsInjector) this.c()).injectSoundsSettingsFragment((SoundsSettingsFragment) this);
        }
    }

    @Override
    public final void M(final Context context) {
        super.M(context);
        this.ensureContextWrapper();
        // Shares the injected flag with L, so whichever of the two runs first performs the single
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((SoundsSettingsInjector) this.c()).injectSoundsSettingsFragment((SoundsSettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater U(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.U(bundle);
        // Builds a new wrapper around the inflater on every call rather than reusing
        // contextWrapper.
        return onGetLayoutInflater.cloneInContext(new Hg.h_2.a_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object c() {
        return this.p().c();
    }

    @Override
    public final o0_2.c_2 d() {
        return Gg.a_2.b(this, super.d());
    }

    @Override
    public final Hg.e_2 p() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new Hg.e_2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.w() is used because this class's w would call back into this method.
            this.contextWrapper = new Hg.h_2.a_2(super.w(), this);
            this.contextRetained = Dg.a_2.a(super.w());
        }
    }

    @Override
    public final Context w() {
        // Example: after detach super.w() is null. With contextRetained false this returns null;
        // with it true, it returns the wrapper kept from attach.
        if (super.w() == null && !this.contextRetained) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
