/*
 * Hilt base fragment that wraps its host context in a FragmentContextWrapper and hands that
 * wrapper out from getContext and through cloned layout inflaters. Both onAttach overloads build
 * the wrapper before injecting, so the component context exists when injection runs. The component
 * manager is created lazily under componentManagerLock and then reused, and generatedComponent
 * reads through it.
 */
package app.ui.evdavo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import app.feedback.ui.InAppRatingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import com.selvozo.crow.home.products.evdavo.EvdaVoFragment;

/**
 * Same attach and injection rules as HiltFragment. Injection goes through EvdaVoCallback and
 * casts this to EvdaVoFragment, so other subclasses throw ClassCastException.
 */
public abstract class HiltEvdaVoFragment extends InAppRatingFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean disableGetContextFix;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Makes injection happen once per instance, even when attach runs again or both onAttach
     * overloads call inject.
     */
    public boolean injected = false;

    public HiltEvdaVoFragment() {}

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean valid = false;
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        if (wrapper == null) {
            valid = true;
        } else {
            // A later attach must reach the same activity the wrapper was built from. A different
            // activity fails the check with IllegalStateException, because the wrapper is created
            // only once.
            valid = FragmentComponentManager.findActivity(wrapper) == activity;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the component context lets views inflated for this fragment
        // reach its Hilt component.
        ViewComponentManager.FragmentContextWrapper ctx = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(local, this);
        LayoutInflater cloned = local.cloneInContext(ctx);
        return cloned;
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            EvdaVoCallback callback = (EvdaVoCallback) this.generatedComponent();
            callback.onEvdaVoSelected((EvdaVoFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The unlocked read skips the lock once a manager exists, and the
        // second read inside the lock stops two threads from creating two managers.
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
        // Only the first call builds the wrapper. Later calls keep it, and the activity check in
        // onAttach depends on that.
        if (this.componentContext == null) {
            Context base = super.getContext();
            ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            this.componentContext = wrapper;
            // Records whether the getContext fix is disabled, in which case getContext keeps
            // returning the wrapper after detach.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no context and the getContext fix not disabled, this returns null without creating
        // a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Otherwise it makes sure the wrapper exists and returns it in place of the raw host
        // context.
        this.initializeComponentContext();
        return this.componentContext;
    }

    public HiltEvdaVoFragment(int layoutResId) {
        super(layoutResId);
    }
}
