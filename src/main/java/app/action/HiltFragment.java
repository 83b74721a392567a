/*
 * Base fragment that sets up Hilt injection. On the first attach it builds a wrapped component
 * context, then casts the lazily created component to DisplaySnapshotInjector and injects itself
 * as a DisplaySnapshotFragment. The component manager is built once under a lock, and the context
 * wrapper is built once and then returned by getContext. Layout inflation and view-model factory
 * lookup are also routed through Hilt helpers, so views and view models created for this fragment
 * can receive injected dependencies.
 */
package app.action;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.products.cameras.displaysnapshot.DisplaySnapshotFragment;

public abstract class HiltFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Null until initializeComponentContext runs. After that it keeps the first Hilt wrapper
     * around the base context for as long as the fragment exists.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set to true before inject is called, so a later attach through either onAttach overload
     * skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {

        // Sets the base fragment's attach flag.
        super.onAttach(activity);

        android.content.ContextWrapper contextWrapper = this.componentContext;

        // Rejects attaching to a different activity once a component context exists. The first
        // attach always passes because the field is still null then.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // The wrapper is built before injection, so getContext already returns it while
        // dependencies are being injected.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DisplaySnapshotInjector) generatedComponent())
                    .inject((DisplaySnapshotFragment) this);
        }

    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((DisplaySnapshotInjector) generatedComponent())
                    .inject((DisplaySnapshotFragment) this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the inflater so that views it inflates see a Hilt context wrapper tied to this
        // fragment, not the bare activity context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));

    }

    @Override
    public final Object generatedComponent() {

        return componentManager().generatedComponent();

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's fragment factory wraps the default factory, so view models requested through this
        // fragment can be created with injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {

        // Double-checked locking: the unlocked check avoids the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {

            synchronized (componentManagerLock) {
                if (componentManager == null) {

                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);

                }
            }

        }
        return componentManager;

    }

    public final void initializeComponentContext() {

        // The wrapper is only built when the field is null, so later calls keep the first wrapper
        // and its flag reading even if the base context changes.
        if (componentContext == null) {

            Context base = super.getContext();

            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this);
            // Decides whether getContext keeps returning the wrapper after the base context has
            // gone. It is read once, from the same base context that was just wrapped.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }

    }

    @Override
    public final Context getContext() {

        // Returns null while detached, unless disableGetContextFix was set when the wrapper was first
        // made.
        if (super.getContext() == null && !disableGetContextFix) {

            return null;

        }
        // This only runs when a base context exists or the fix is disabled. It makes sure the
        // wrapper exists before it is returned.
        initializeComponentContext();
        return componentContext;

    }

    public boolean disableGetContextFix;

    public HiltFragment() {
        super();
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }


}
