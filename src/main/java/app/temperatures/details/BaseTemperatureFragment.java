/*
 * Base fragment that sets up Dagger Hilt for its subclass. On attach it creates a component
 * context wrapper, then casts the generated component to TemperatureDetailsInjector and injects
 * the fragment once through showDetails. generatedComponent builds a FragmentComponentManager
 * lazily on first use. getContext and onGetLayoutInflater hand out Hilt-wrapped contexts, and
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's fragment factory.
 * The subclass must be a TemperatureDetailsFragment, or the injection cast throws
 * ClassCastException.
 */
package app.temperatures.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.selvozo.crow.home.products.temperatures.details.TemperatureDetailsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseTemperatureFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, created once by initializeComponentContext and then reused.
     * Nothing shown resets it, so a later attach must be to the same activity.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * volatile together with componentManagerLock makes the lazy creation in componentManager()
     * double-checked: at most one FragmentComponentManager is built, and it is published fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock used only by componentManager for its recheck. It is final so every thread locks the
     * same object.
     */
    public final Object componentManagerLock;
    /**
     * Read once from the first host context. When true, getContext keeps returning
     * componentContext after the superclass context turns null.
     */
    public boolean disableGetContextFix;
    /**
     * Injection guard. It is set before the injector call, so a repeated onAttach skips injection.
     */
    public boolean injected;

    public BaseTemperatureFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public BaseTemperatureFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // z stays true when there is no wrapper yet or when the wrapper's activity is the one now
        // attaching. A different activity means the fragment outlived its old host.
        boolean z = true;
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // androidx's onAttach(Context) also calls the Activity overload when the host is an
        // activity, so both overloads can run for one attach. This flag keeps injection to a
        // single call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TemperatureDetailsInjector) generatedComponent()).showDetails((TemperatureDetailsFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Context-only attach path. initializeComponentContext does nothing once the wrapper
        // exists, so running it after the Activity overload changes nothing.
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TemperatureDetailsInjector) generatedComponent()).showDetails((TemperatureDetailsFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a Hilt context wrapper bound to this fragment
        // instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Delegates to the lazily created FragmentComponentManager, so the first call builds it.
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the fallback handed to Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Unlocked check for speed, then a recheck under componentManagerLock so two threads cannot
        // each build a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() because this class's own getContext calls back into this
            // method and would recurse while the wrapper is still null.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached, unless the getContext fix was found disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
