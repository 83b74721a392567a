package contacts2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.c_2;
import androidx.lifecycle.o0_2;

import com.selvozo.ui.people.contacts.ContactListFragment;

import Ci.U_2;
import Dg.FragmentGetContextFix;
import Gg.DefaultViewModelFactories;
import Hg.FragmentComponentManager;
import Hg.ViewComponentManager;
import Kg.GeneratedComponentManagerHolder;

/**
 * Hilt base for ContactListFragment. It injects once, on whichever attach path runs first, and
 * wraps the context so inflated views see the fragment's component.
 */
public abstract class InjectableContactFragment extends c_2 implements GeneratedComponentManagerHolder {

    public boolean contextInjected;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final Object componentLock = new Object();

    public InjectableContactFragment() {}

    public InjectableContactFragment(int i) {
        super(i);
    }

    @Override
    public final void L(Activity activity) {
        this.Z_3 = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Attach may repeat only with the same activity. The wrapper keeps the first context, so a
        // different activity fails this check.
        U_2.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The shared injected flag prevents a second injection when both attach methods run.
        if (!this.injected) {
            this.injected = true;
            ((ContactFragmentInjector) generatedComponent()).injectFragment((ContactListFragment) this);
        }
    }

    @Override
    public final void M(Context context) {
        // The superclass runs first, before the wrapper is built from super.w().
        super.M(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ContactFragmentInjector) generatedComponent()).injectFragment((ContactListFragment) this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = super.U(bundle);
        // The inflater is cloned onto a wrapper so views inflated through it resolve this
        // fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final o0_2.c_2 d() {
        // The default view model factory is wrapped by Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field publishes the manager to other threads, and
        // the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        // The wrapper is built once and reused. contextInjected is recorded at the same moment.
        if (this.contextWrapper == null) {
            Context context = super.w();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.w());
        }
    }

    @Override
    public final Context w() {
        // With no base context, null is returned unless contextInjected is true. Otherwise the
        // stored wrapper stands in for the base context.
        if (super.w() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
