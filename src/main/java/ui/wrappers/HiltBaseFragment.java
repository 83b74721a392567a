/*
 * The Hilt base for LockLanguageSelectorFragment. It creates a component manager once, wraps the
 * host context once, and injects the fragment on its first attach. The FragmentInjector cast and
 * the fragment cast require the subclass to be LockLanguageSelectorFragment. getContext and the
 * layout inflater return the wrapper created in initializeComponentContext, so that call must come
 * first, which onAttach does. The default ViewModel factory is also routed through Hilt.
 */
package ui.wrappers;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.selvozo.crow.home.products.locks.settings.language.LockLanguageSelectorFragment;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Returns the component instance to perform injection.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the base has no context, unless the getContext fix is disabled.
        // Otherwise it creates the wrapper on first use and returns it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // If the base context is null but the fix is disabled, the wrapper made at attach is still
        // returned.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper bound to this fragment gives views inflated through
        // it the fragment's Hilt context.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        // base class state flag set on attach
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // A wrapper from an earlier attach must belong to the same activity, or checkState throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Whichever onAttach overload runs first performs the injection. The flag stops the other
        // overload, or a later attach, from injecting again.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .inject((LockLanguageSelectorFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .inject((LockLanguageSelectorFragment) this);
        }
    }

    /**
     * The wrapper is created only once, so later calls keep the first context even if super.getContext()
     * changes.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets threads skip the lock once the manager
        // exists, and the lock ensures only one manager is built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Null until initializeComponentContext first runs. After that it is never replaced.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Result of {@link FragmentGetContextFix#isFragmentGetContextFixDisabled} for the original context.
     */
    public boolean disableGetContextFix;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's default factory is passed to Hilt's fragment factory, and the result is
        // returned in its place.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltBaseFragment() {
        super();
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
