/*
 * Base fragment that plugs an account information screen into Hilt dependency injection. When
 * attached, it lazily builds one wrapped context and one fragment component manager, then injects
 * itself a single time through the generated component cast to AccountInformationInjector. The
 * same wrapped context is returned by getContext and used for the layout inflater, so views and
 * callers get the component-aware context. The component manager is created on first use under a
 * lock and reused after that.
 */
package account.information.hilt;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.selvozo.crow.account.presentation.ui.information.AccountInformationFragment;

public abstract class HiltAccountInformationFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created at most once, by initializeComponentContext, and returned by getContext from then
     * on.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built instance
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so the two onAttach overloads together inject only once.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapped context lets views it inflates reach this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public HiltAccountInformationFragment() {
    }

    public HiltAccountInformationFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        boolean sameActivity = false;
        // A wrapper left from an earlier attach must resolve to the same activity; a null wrapper
        // means first attach and passes.
        if (fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        // Fails when the fragment is attached to a different activity while its wrapper still
        // points at the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // The casts fail unless this instance is an AccountInformationFragment and the
            // generated component implements AccountInformationInjector.
            this.injected = true;
            ((AccountInformationInjector) generatedComponent()).injectAccountInformation((AccountInformationFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AccountInformationInjector) generatedComponent()).injectAccountInformation((AccountInformationFragment) this);
        }
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() is used because the overridden getContext calls back into this
            // method; the wrapper and the flag are set only on the first call, while
            // componentContext is null.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context and disableGetContextFix not set, this returns null instead of creating
        // a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner one stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment's default factory to Hilt's fragment factory and returns Hilt's
        // factory in its place.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
