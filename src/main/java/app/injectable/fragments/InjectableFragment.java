package app.injectable.fragments;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base fragment that creates its component on first use and injects itself once, on whichever
 * attach callback runs first. Only subclasses of BaseScreenFragment can be injected, because of
 * the cast in injectFragment.
 */
public abstract class InjectableFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public InjectableFragment() {
        super();
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Called when the fragment is attached to its activity. This is where the fragment is injected.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach always passes because componentContext is still null. A later attach
        // fails unless its activity is the one the existing wrapper was built on.
        Preconditions.checkState(
                componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");

        // Builds the context wrapper before injection, so later attaches have an activity to
        // compare against.
        injectContextIfNeeded();
        injectFragment();
    }

    /**
     * Called when the fragment is attached to its context. This is where the fragment is injected.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
    }

    /**
     * Injects the fragment if it has not been injected yet.
     */
    public void injectFragment() {
        // The flag is set before the injector runs, so the two attach paths together inject at
        // most once. If the injector throws, the flag stays set and injection is not retried.
        if (!injected) {
            injected = true;
            // The component must implement FragmentInjector, or this cast throws
            // ClassCastException.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.injectFragment((BaseScreenFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // double-checked locking on componentManager
        if (componentManager == null) {
            // The second null check inside the lock keeps two racing threads from each creating a
            // manager. Because the field is volatile, the fast path sees a fully built instance.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    // Lazily creates the fragment context wrapper.
    public final void injectContextIfNeeded() {
        if (componentContext == null) {
            // The wrapper is built on super.getContext(). Calling this.getContext() here would
            // re-enter this method while componentContext is still null and recurse.
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * If we got a null context and called getContext, three possible cases:
     *
     * <ol>
     *   <li>No components up the tree provide a context. The context from the super call is null.
     *   <li>A parent component provides a null context.
     *   <li>The get-context fix is disabled ({@code disableGetContextFix == true}), so the
     *       wrapper is returned even though the super call gives null.
     * </ol>
     *
     * <p>The only case when return value should be non-null is the very last bullet.
     */
    @Override
    public Context getContext() {
        // Returns null only when there is no base context and disableGetContextFix is false.
        // Otherwise it always returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            injectContextIfNeeded();
            return componentContext;
        }
    }

}
