/*
 * Hilt base fragment for the help center. It wraps the host context in a FragmentContextWrapper,
 * returns that wrapper from getContext, clones layout inflaters into it, and injects itself
 * through HelpCenterInjector on first attach. Injection casts this to HelpCenterFragment, so any
 * other subclass throws ClassCastException. View models come from Hilt's fragment factory wrapped
 * around the superclass factory, and the component manager is created lazily and reused.
 */
package app.ui.lambdas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.selvozo.tc.ui.helpcenter.HelpCenterFragment;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Despite its name, this holds whether the getContext fix is disabled. When true, getContext
     * returns the wrapper even when there is no host context.
     */
    public boolean contextAttached;

    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public boolean injected;

    public HiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public HiltFragment(int layoutResId) {
        super(layoutResId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean same = false;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is this same activity. Any other activity makes checkState throw IllegalStateException.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            same = true;
        }
        Preconditions.checkState(
            same,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The injected flag limits injection to once per instance across both onAttach overloads
        // and repeated attaches.
        if (!injected) {
            injected = true;
            HelpCenterInjector injector = (HelpCenterInjector) this.generatedComponent();
            injector.inject((HelpCenterFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!injected) {
            injected = true;
            HelpCenterInjector injector = (HelpCenterInjector) this.generatedComponent();
            injector.inject((HelpCenterFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater orig = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper lets views inflated for this fragment reach its
        // Hilt component.
        return orig.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(orig, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the superclass factory so that Hilt can supply the view models requested by this
        // fragment.
        ViewModelProvider.Factory viewModelFactory = DefaultViewModelFactories.getFragmentFactory(this, superFactory);
        return viewModelFactory;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The outer read avoids the lock after creation, and the inner
        // read stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper. Keeping that first wrapper is what the activity
        // check in onAttach compares against.
        if (this.contextWrapper == null) {
            ViewComponentManager.FragmentContextWrapper typed =
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapper = typed;
            Context superCtx = super.getContext();
            this.contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(superCtx);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null without building a wrapper.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }
}
