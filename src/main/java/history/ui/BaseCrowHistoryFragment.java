/*
 * Hilt base for the crow history fragment, built on InAppRatingFragment. Each onAttach creates the
 * component context wrapper and then calls injectMembers, which injects at most once through
 * CrowHistoryInjector.injectHistory. The component comes from a FragmentComponentManager built
 * lazily on first use. getContext and onGetLayoutInflater hand out Hilt-wrapped contexts. The
 * subclass must be a CrowHistoryFragment, or the injection cast throws ClassCastException.
 */
package history.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import app.feedback.ui.InAppRatingFragment;

import com.selvozo.crow.history.ui.fragments.CrowHistoryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseCrowHistoryFragment extends InAppRatingFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile together with componentManagerLock gives double-checked lazy creation in
     * componentManager, so only one manager is built and it is seen fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Created once from the first host context and then kept. The cast in
     * initializeComponentContext requires createContextWrapper to return this wrapper type.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * True when Hilt's getContext fix is disabled for the first context. In that case getContext keeps
     * returning the wrapper even after the superclass context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Set before injection, so the second onAttach overload running during the same attach does
     * not inject again.
     */
    public boolean injected = false;

    public BaseCrowHistoryFragment() {
    }

    public BaseCrowHistoryFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Fails when the fragment already has a wrapper tied to another activity, which happens
        // when a retained fragment is attached to a new host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectMembers();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CrowHistoryInjector) generatedComponent()).injectHistory((CrowHistoryFragment) this);
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() because this class's getContext calls back into this method
            // and would recurse while the wrapper is null.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached, unless the getContext fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
