package app.home.products;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.miniapps.MiniAppsFragment;

/**
 * Base fragment that wraps its context for component injection and injects the MiniAppsFragment
 * once, on the first attach.
 */
public abstract class HiltMiniAppsFragmentBase extends Fragment implements Kg.c_2 {
    public Hg.h_2.a_2 componentContext;
    public boolean contextReady;
    public volatile Hg.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltMiniAppsFragmentBase() {}

    public HiltMiniAppsFragmentBase(int n) {
        super(n);
    }

    /**
     * Built only once; later calls keep the first wrapper, even after a new attach.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new Hg.h_2.a_2(context, this);
            this.contextReady = Dg.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        return this.p().c();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no base context, unless contextReady was set by an earlier
        // attach.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gg.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Hg.e_2 p() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the lock makes sure only one is created.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new Hg.e_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context so views inflated through it get the same
        // wrapping.
        return layoutInflater.cloneInContext(new Hg.h_2.a_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Hg.h_2.a_2 fragmentContextWrapper = this.componentContext;
        // Fails if a second attach brings a different activity, because the kept wrapper would
        // still point at the first one.
        U_2.j(fragmentContextWrapper == null || Hg.e_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // The flag keeps injection to a single run when both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            ((MiniAppsInjector)this.c()).inject((MiniAppsFragment)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MiniAppsInjector)this.c()).inject((MiniAppsFragment)this);
        }
    }
}
