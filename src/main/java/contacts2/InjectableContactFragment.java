/*
 * Abstract fragment base that wires ContactListFragment into a Hilt component. It lazily creates
 * one FragmentComponentManager, injects the fragment once on attach, and wraps both getContext()
 * and the layout inflater in a component context wrapper built from the host context. Subclasses
 * must be ContactListFragment, since injection casts this to that type. onAttach builds the
 * wrapper before injecting, and later getContext calls return that same wrapper.
 */
package contacts2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.selvozo.ui.people.contacts.ContactListFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableContactFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Set at the same time as the wrapper; when true, getContext returns the wrapper even after
     * the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Set before injectFragment runs, so the two onAttach overloads together inject at most once
     * per instance.
     */
    public boolean injected = false;
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public final Object componentManagerLock = new Object();

    public InjectableContactFragment() {}

    public InjectableContactFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Attaching to a different activity once the wrapper exists fails this check with
        // IllegalStateException; the same activity passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ContactFragmentInjector) generatedComponent()).injectFragment((ContactListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass runs first, before the wrapper is built from super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ContactFragmentInjector) generatedComponent()).injectFragment((ContactListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapper for this fragment, so inflation uses that
        // wrapper instead of the plain host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // getFragmentFactory receives the superclass factory as its fallback delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the first check skips the lock once a manager is set, and the second
        // stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // The wrapper is built once and reused. disableGetContextFix is recorded at the same moment.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless disableGetContextFix is true. Otherwise the
        // stored wrapper stands in for the base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
