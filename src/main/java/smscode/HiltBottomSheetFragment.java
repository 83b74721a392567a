/*
 * Bottom sheet base that ties a Hilt fragment component into its lifecycle. On attach it builds a
 * context wrapper once and then, the first time only, injects itself through FragmentInjector. The
 * concrete instance must be a SmsCodeDialog for that cast to work. getContext returns the same
 * wrapper, the layout inflater is cloned into a context built for this fragment, and view models
 * come from Hilt's fragment factory. The component manager is created lazily under a lock and
 * reused by every later call.
 */
package smscode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // The check passes on the first attach, or when the wrapper built earlier still resolves
        // to the same activity, so attaching again to a different activity fails here.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Fragment.onAttach(Context) calls onAttach(Activity) when the fragment is hosted by an
        // activity, so both overloads can run for one attach. This flag keeps injection to a
        // single call.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((SmsCodeDialog) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((SmsCodeDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a context that createContextWrapper
        // builds from the original inflater and this fragment.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to getFragmentFactory, and the resulting factory is
        // what view model lookups on this fragment use.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no base context, unless disableGetContextFix is set.
        // Otherwise it always returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // The wrapper is created at most once, so every call after the base context exists returns
        // the same object that injection used.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking. The field is volatile, so the check inside componentManagerLock sees
        // another thread's write, and only one dagger.hilt.android.internal.managers.FragmentComponentManager is built.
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
        // The null check makes repeat calls do nothing. The get-context flag is read from the base
        // context only when the wrapper is first built, so later changes are not seen.
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;
    /**
     * This lock object guards only the creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * The flag is set before inject runs, so an onAttach that re-enters during injection does not
     * inject a second time.
     */
    public boolean injected = false;
}
