/*
 * Dialog fragment base that joins a Hilt fragment component and always uses one fixed layout. It
 * has the same parts as InjectableFragment: a context wrapper built once and returned from
 * getContext, a lazily created, lock-guarded component manager, and an inflater cloned into a Hilt
 * wrapper. Unlike InjectableFragment, it injects inline in each onAttach, casting itself to
 * PasswordDialogFragment for FragmentInjector. Every override is final, so subclasses cannot
 * change the attach or context behaviour.
 */
package app.consent2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import com.selvozo.R;

public abstract class InjectableLayoutFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once, by whichever of onAttach or getContext runs first, and reused after that.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach variants, so FragmentInjector runs at most once for this fragment.
     */
    public boolean injected = false;

    public InjectableLayoutFragment() {
        // Every instance inflates R.layout.injectable_layout_fragment; no constructor takes
        // another layout.
        super(R.layout.injectable_layout_fragment);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // Reattaching to another activity throws IllegalStateException with this message. On the
        // first attach the wrapper is null, so the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((PasswordDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((PasswordDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper, so views in the dialog's layout can reach
        // the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and disableGetContextFix unset, this returns null, matching Fragment before
        // attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // If a base context exists, this builds the wrapper when onAttach has not yet done so.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            Object guard;
            guard = this.componentManagerLock;
            synchronized (guard) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Built once; disableGetContextFix records whether the get-context fix is disabled, and
            // getContext uses it when the base context is null.
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
