/*
 * A bottom-sheet dialog base that wires TemperatureAlertLocationDialogFragment into Hilt
 * injection. On attach it builds a context wrapper once. It then gets the generated component from
 * a lazily created FragmentComponentManager, casts that component to
 * TemperatureAlertLocationInjector and injects the fragment, at most once per instance because of
 * the injected flag. getContext and onGetLayoutInflater hand out wrappers bound to this fragment,
 * so views and view models created here reach the same component. The concrete subclass must be
 * TemperatureAlertLocationDialogFragment, or the cast in onAttach throws ClassCastException.
 */
package temperature.alert.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.selvozo.crow.home.products.temperatures.details.alerts.settings.TemperatureAlertLocationDialogFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltTemperatureAlertLocationDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public android.content.ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked locking in componentManager() sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * This flag is set before the inject call, so if both onAttach overloads are reached during
     * one attach, the fragment is still injected only once.
     */
    public boolean injected = false;

    public HiltTemperatureAlertLocationDialogFragment() {
    }

    public HiltTemperatureAlertLocationDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Runs the Fragment body first, so its check that super was called is met.
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // Rejects a re-attach to a different activity. Once componentContext exists, its activity
        // must be the one passed in now, or checkState throws with the given message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TemperatureAlertLocationInjector) generatedComponent()).injectTemperatureAlertLocationDialogFragment((TemperatureAlertLocationDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((TemperatureAlertLocationInjector) generatedComponent()).injectTemperatureAlertLocationDialogFragment((TemperatureAlertLocationDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper tied to this fragment, so views inflated through it
        // get a context bound to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base default factory to DefaultViewModelFactories and returns the factory it
        // builds for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while the base Fragment has no context, unless the flag read in
        // initializeComponentContext says the fix is disabled. Before the first initialisation the
        // flag is false, so a detached fragment always gets null here.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null test keeps later calls lock-free. The second test, inside the lock, stops
        // two threads that both saw null from each creating a manager.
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
        // The wrapper is built only on the first call. Both the wrapper and the fix flag come from
        // super.getContext(). The overridden getContext would call back into this method.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
