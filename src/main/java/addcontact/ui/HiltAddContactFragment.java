/*
 * Attaches AddContactFragment to a Hilt fragment component. On attach it creates a wrapped
 * context, then injects the fragment once through a component that componentManager builds lazily.
 * The wrapped context is what getContext returns and what layout inflaters are cloned with. The
 * two onAttach overloads share the wrapper field and the injected flag, so repeated or overlapping
 * attach calls make one wrapper and one injection.
 */
package addcontact.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.selvozo.crow.planned.presentation.ui.fragment.AddContactFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltAddContactFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager assigned inside the lock is visible to threads that read it without
     * locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected;

    /**
     * A second attach to a different activity fails checkState, because the existing wrapper is
     * tied to the first activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextHelper = this.contextWrapper;
        Preconditions.checkState(contextHelper == null || FragmentComponentManager.findActivity(contextHelper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * super.onAttach(context) may call the Activity overload as well. Both of the steps below
     * return early when repeated.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The flag is set before the call, so a repeat returns early. The component must implement
     * AddContactFragmentInjector and this instance must be an AddContactFragment, or a
     * ClassCastException follows.
     */
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AddContactFragmentInjector) generatedComponent()).injectAddContactFragment((AddContactFragment) this);
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Yields null while unattached unless the fix was disabled. disableGetContextFix is only read
     * from the base context inside initializeComponentContext, so it is false until then.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public HiltAddContactFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public HiltAddContactFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }
}
