/*
 * Gives a DialogFragment Hilt injection. A lazily created FragmentComponentManager supplies the
 * component, and the first attach casts it to TwentyFourHoursUserInjector and injects this
 * fragment. getContext and onGetLayoutInflater both hand out a Hilt context wrapper around the
 * real context, so lookups and inflated views see the fragment's component. The default view model
 * factory is wrapped in the same way. The wrapper and the injected flag are set once per instance.
 */
package app.systemaccess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

// Base fragment that wraps its context and injects the fragment on first attach.
public abstract class InjectableFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked first read in componentManager() sees a fully built instance made
     * under componentManagerLock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    /**
     * Copied when the wrapper is first built; while false, getContext returns null for a fragment
     * with no base context.
     */
    public boolean disableGetContextFix;
    /**
     * Set before inject runs, so the two onAttach overloads, which can both run during one attach,
     * inject only once.
     */
    public boolean injected = false;

    public InjectableFragment() {}

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The outer check skips locking once a manager exists; the inner one stops a thread that
        // waited on the lock from replacing the manager another thread just created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // The wrapper is built once. Later calls keep the first one, which is why onAttach(Activity) rejects a
        // different activity.
        if (this.componentContext == null) {
            // Wraps super.getContext(), the real host context, not this class's overridden
            // getContext.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // The cast requires the concrete fragment to be a TwentyFourHoursUserFragment or a
            // subclass of it, else ClassCastException.
            this.injected = true;
            ((TwentyFourHoursUserInjector) generatedComponent()).inject((TwentyFourHoursUserFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        // The condition holds on the first attach, when there is no wrapper yet, or when
        // FragmentComponentManager.findActivity(wrapper) is this same activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TwentyFourHoursUserInjector) generatedComponent()).inject((TwentyFourHoursUserFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context gives views inflated for this fragment a
        // context that carries its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and disableGetContextFix false, this returns null instead of
        // wrapping a null base.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory builds Hilt view models and falls back to the framework default
        // for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }
}
