package app.settings.property;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.settings.property.PropertySettingsFragment;

/**
 * Base class that injects PropertySettingsFragment and hands out a context that wraps this
 * fragment.
 */
public abstract class HiltPropertySettingsFragment extends androidx.fragment.app.c_2 implements Kg.c_2 {
    public Hg.h_2.a_2 fragmentContext;
    public boolean contextAttached;
    public volatile Hg.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltPropertySettingsFragment() {
    }

    public HiltPropertySettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets mCalled directly instead of calling super.onAttach.
        this.mCalled = true;
        Hg.h_2.a_2 wrapper = this.fragmentContext;
        // A second attach to a different activity fails this check, so this fragment must not be
        // retained.
        Ci.U_2.j(wrapper == null || Hg.e_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initFragmentContext();
        // The injected flag limits injection to one run when both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            ((PropertySettingsInjector) c()).inject((PropertySettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initFragmentContext();
        if (!this.injected) {
            this.injected = true;
            ((PropertySettingsInjector) c()).inject((PropertySettingsFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives inflated views a context that wraps this fragment.
        return layoutInflater.cloneInContext(new Hg.h_2.a_2(layoutInflater, this));
    }

    @Override
    public final Object c() {
        return this.p().c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gg.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Hg.e_2 p() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    // This null check repeats under the lock; with the volatile field, a single
                    // Hg.e_2 is shared.
                    this.componentManager = new Hg.e_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initFragmentContext() {
        // Built on first use and never replaced afterwards.
        if (this.fragmentContext == null) {
            Context parentContext = super.getContext();
            this.fragmentContext = new Hg.h_2.a_2(parentContext, this);
            this.contextAttached = Dg.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while no context has been seen; otherwise always the wrapper.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        } else {
            this.initFragmentContext();
            return this.fragmentContext;
        }
    }
}
