package callbacks;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.CallbacksFragmentInjector;
import com.selvozo.crow.home.products.cameras.fullscreenimage.FullScreenImageFragment;

/**
 * Hilt base of FullScreenImageFragment (a dialog): both attach callbacks cast this to that type, so any
 * other subclass fails there.
 */
public abstract class LinkFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked read in componentManager() only sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Legacy attach callback. Fails if the fragment is re-attached to a different activity,
     * then injects the fragment once.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Passes when nothing is wrapped yet or the wrapped context belongs to this same activity;
        // reattaching to another activity fails.
        boolean check = componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(
                check, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // onAttach(Activity) and onAttach(Context) both inject; the flag limits it to the first of them, once per instance.
        if (!injected) {
            injected = true;
            ((CallbacksFragmentInjector) generatedComponent()).injectFullScreenImageFragment((FullScreenImageFragment) this);
        }
    }

    /** Injects the fragment once when it is attached to a context. */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CallbacksFragmentInjector) generatedComponent()).injectFullScreenImageFragment((FullScreenImageFragment) this);
        }
    }

    public final void initializeComponentContext() {
        // The wrapper and flag are fixed at the first call; later changes to the base context do
        // not replace them.
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the wrapped component context, or null when the fragment has no context and the
     * context fix is not disabled.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // With disableGetContextFix set, a wrapper is returned even when the base context is null.
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Inflates layouts with a context wrapper bound to this fragment, so that views can be
     * injected.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater, so the one from super.onGetLayoutInflater is left unchanged.
        return layoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        layoutInflater, this));
    }

    public LinkFragment() {}

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
