/*
 * A Hilt base for the invoices list fragment, built the same way as the invoice detail base. It
 * has a lazily created component manager, a Hilt-wrapped context and inflater, a Hilt view-model
 * factory, and a single injection per instance. Injection passes this fragment, cast to
 * AccountInvoicesFragment, to the generated component's onInvoicesUpdate. Both onAttach overloads
 * run the same injection code behind one boolean guard.
 */
package app.fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoicesFragment;

public abstract class HiltInvoicesFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the unlocked first check in componentManager sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Lock object held only while componentManager is first created.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true before the component call, so a failed injection is not retried on reattach.
     */
    public boolean injected = false;

    public HiltInvoicesFragmentBase() {
    }

    public HiltInvoicesFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = this.componentContext;
        // Only this overload checks that a reattach comes from the activity behind the existing
        // wrapper; a fresh fragment passes because componentContext is null.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Inject only once per fragment instance
        if (!injected) {
            injected = true;
            InvoicesCallback accountInvoicesFragment_ = (InvoicesCallback) generatedComponent();
            // Throws ClassCastException unless the concrete fragment is AccountInvoicesFragment.
            AccountInvoicesFragment accountInvoicesFragment = (AccountInvoicesFragment) this;
            accountInvoicesFragment_.onInvoicesUpdate(accountInvoicesFragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Shares the injected flag with onAttach(Activity), so whichever attach path runs first does the injection.
        if (!injected) {
            injected = true;
            InvoicesCallback accountInvoicesFragment_ = (InvoicesCallback) generatedComponent();
            AccountInvoicesFragment accountInvoicesFragment = (AccountInvoicesFragment) this;
            accountInvoicesFragment_.onInvoicesUpdate(accountInvoicesFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a Hilt context wrapper built from the parent
        // inflater.
        return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the platform default factory returned by super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: later calls read the volatile field without synchronizing, and
        // only the first creation takes the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Only the first call builds the wrapper and records disableGetContextFix; later calls change nothing.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A fragment with no host reports a null context, as a plain Fragment does; when the fix
        // flag is disabled, the stored wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
