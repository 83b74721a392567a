package app.contacts.compose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import Ci.U_2;

import com.selvozo.ui.people.contacts.detail.ContactDetailFragment;

import fragments.ContentFragment;

/**
 * The only subclass the injection cast accepts is ContactDetailFragment; any other fails on
 * attach.
 */
public abstract class ContactDetailFragmentBase extends ContentFragment implements Kg.c_2 {
    public Hg.h_2.a_2 contextWrapper;
    public boolean contextChecked;
    public volatile Hg.e_2 componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ContactDetailFragmentBase() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Hg.h_2.a_2 wrapper = this.contextWrapper;
        // The wrapper is never rebuilt, so a second attach must come from the activity the
        // existing wrapper reports.
        U_2.j(
                wrapper == null || Hg.e_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();

        // The flag is set before injecting, so a nested or repeated attach, or a retry after a
        // throw, never injects twice.
        if (!this.injected) {
            this.injected = true;
            ((ContactDetailFragmentInjector) this.c()).inject((ContactDetailFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Both overloads can run for one attach; the guards make the repeated steps no-ops.
        super.onAttach(context);
        this.ensureContextWrapper();

        if (!this.injected) {
            this.injected = true;
            ((ContactDetailFragmentInjector) this.c()).inject((ContactDetailFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new Hg.h_2.a_2(inflater, this)
        );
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
    public final Context getContext() {
        // Before the first attach this returns null instead of wrapping a null context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final Hg.e_2 p() {
        // Double-checked locking: the volatile field lets the first check skip the lock once set,
        // and the second check under the lock keeps two threads from each building one.
        if (this.componentManagerInstance == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new Hg.e_2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new Hg.h_2.a_2(baseContext, this);
            // This result decides whether getContext() keeps returning the wrapper after the base
            // context is gone.
            this.contextChecked = Dg.a_2.a(super.getContext());
        }
    }

    public ContactDetailFragmentBase(int layoutId) {
        super(layoutId);
    }
}
