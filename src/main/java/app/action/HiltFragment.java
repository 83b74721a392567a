package app.action;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.products.cameras.displaysnapshot.DisplaySnapshotFragment;

/**
 * Base class for DisplaySnapshotFragment. Both attach callbacks may run, and the `injected` flag
 * makes injection happen once per instance.
 */
public abstract class HiltFragment extends androidx.fragment.app.c_2 implements Kg.c_2 {

    public Hg.h_2.a_2 contextWrapper;

    public volatile Hg.e_2 componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final void L(Activity activity) {

        // Sets the base fragment's attach flag.
        Z_3 = true;

        Hg.h_2.a_2 contextWrapper = this.contextWrapper;

        // Attaching again to a different activity fails this check, so instances must not be
        // retained across activities.
        Ci.U_2.j(
                contextWrapper == null || Hg.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DisplaySnapshotInjector) c())
                    .inject((DisplaySnapshotFragment) this);
        }

    }

    @Override
    public final void M(Context context) {

        super.M(context);

        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DisplaySnapshotInjector) c())
                    .inject((DisplaySnapshotFragment) this);
        }

    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {

        LayoutInflater inflater = super.U(savedInstanceState);

        // The inflater is cloned with the wrapper so that inflated views get the wrapped context.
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

        // This is double-checked locking. `componentManager` is volatile so that other threads see
        // a fully built instance.
        if (componentManager == null) {

            synchronized (lock) {
                if (componentManager == null) {

                    componentManager = new Hg.e_2(this);

                }
            }

        }
        return componentManager;

    }

    public final void initContextWrapper() {

        if (contextWrapper == null) {

            Context base = super.w();

            contextWrapper = new Hg.h_2.a_2(base, this);
            // Set only once, together with the wrapper.
            usesSuperContext = Dg.a_2.a(super.w());

        }

    }

    @Override
    public final Context w() {

        // Returns null while detached, unless usesSuperContext was set when the wrapper was first
        // made.
        if (super.w() == null && !usesSuperContext) {

            return null;

        }
        initContextWrapper();
        return contextWrapper;

    }

    public boolean usesSuperContext;

    public HiltFragment() {
        super();
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }


}
