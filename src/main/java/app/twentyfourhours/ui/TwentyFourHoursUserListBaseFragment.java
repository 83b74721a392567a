package app.twentyfourhours.ui;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment;

/**
 * Base fragment that owns the component manager, the context wrapping and one-time injection for
 * the user list fragment.
 */
public abstract class TwentyFourHoursUserListBaseFragment
        extends androidx.fragment.app.c_2
        implements Kg.c_2 {

    public Hg.h_2.a_2 contextWrapper;
    public boolean disableContextFix;
    public final Object componentManagerLock = new Object();
    public volatile Hg.e_2 componentManagerInstance = null;
    public boolean injected = false;

    public TwentyFourHoursUserListBaseFragment() {}

    /**
     * Both attach paths share the injected flag, so inject runs at most once per instance.
     */
    @Override
    public final void L(Activity activity) {
        Z_3 = true;
        Hg.h_2.a_2 contextWrapper = this.contextWrapper;
        java.lang.String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        // Passes when no wrapper exists yet or the existing wrapper's base is this same activity.
        // A second attach with a different activity fails.
        U_2.j(contextWrapper == null || Hg.e_2.b(contextWrapper) == activity, message);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((TwentyFourHoursUserListFragmentInjector)c()).inject((TwentyFourHoursUserListFragment)this);
        }
    }

    @Override
    public final void M(Context context) {
        // super runs first so the host context exists before injectIfNeeded wraps it.
        super.M(context);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((TwentyFourHoursUserListFragmentInjector)c()).inject((TwentyFourHoursUserListFragment)this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle bundle) {
        LayoutInflater layoutInflaterT0 = super.U(bundle);
        // The inflater is cloned with a wrapping context, so views inflated here resolve against
        // this fragment.
        return layoutInflaterT0.cloneInContext(new Hg.h_2.a_2(layoutInflaterT0, this));
    }

    @Override
    public final Object c() {
        return p().c();
    }

    @Override
    public final o0_2.c_2 d() {
        return Gg.a_2.b(this, super.d());
    }

    // Lazily creates the component manager, guarded by double-checked locking.
    @Override
    public final Hg.e_2 p() {
        if (this.componentManagerInstance == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new Hg.e_2(this);
                }

            }
        }

        return this.componentManagerInstance;
    }

    // Wraps the host context once so that injection resolves against this fragment.
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.w();
            this.contextWrapper = new Hg.h_2.a_2(context, this);
            this.disableContextFix = Dg.a_2.a(super.w());
        }

    }

    @Override
    public final Context w() {
        // Returns null only when there is no host context and the context fix is not disabled.
        // Otherwise it wraps the context lazily and returns the wrapper.
        if (super.w() == null && !this.disableContextFix) {
            return null;
        }
        this.injectIfNeeded();
        return this.contextWrapper;
    }

    public TwentyFourHoursUserListBaseFragment(int i) {
        super(i);
    }

}
