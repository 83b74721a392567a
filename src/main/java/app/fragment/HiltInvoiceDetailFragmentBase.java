/*
 * A Hilt base for the invoice detail fragment. It wraps the fragment's context for Hilt, creates
 * the component manager lazily, and injects once on first attach by passing this fragment, cast to
 * AccountInvoiceDetailFragment, to the generated component. The layout inflater and the default
 * view-model factory are both routed through Hilt. The wrapper built by initializeComponentContext
 * is shared by getContext, both attach callbacks and the inflater path.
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
import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoiceDetailFragment;

public abstract class HiltInvoiceDetailFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked check in componentManager see a fully built manager without
     * taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Guards only the first creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * The flag is set before injecting, so a second attach on the same instance skips injection
     * even if the first attempt threw partway.
     */
    public boolean injected = false;

    public HiltInvoiceDetailFragmentBase() {
    }

    public HiltInvoiceDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = this.componentContext;
        // Reattaching with a different activity fails fast, while the first attach passes because
        // componentContext is still null; the Context overload makes no such check.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Inject only once per fragment instance
        if (!injected) {
            injected = true;
            InvoiceDetailCallback accountInvoiceDetailFragment_ = (InvoiceDetailCallback) generatedComponent();
            // The cast fails with ClassCastException unless this base is extended by
            // AccountInvoiceDetailFragment.
            AccountInvoiceDetailFragment accountInvoiceDetailFragment = (AccountInvoiceDetailFragment) this;
            accountInvoiceDetailFragment_.onInvoiceDetail(accountInvoiceDetailFragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // This is the same guard as in onAttach(Activity), so when both attach paths run, injection happens only in
        // the first.
        if (!injected) {
            injected = true;
            InvoiceDetailCallback accountInvoiceDetailFragment_ = (InvoiceDetailCallback) generatedComponent();
            AccountInvoiceDetailFragment accountInvoiceDetailFragment = (AccountInvoiceDetailFragment) this;
            accountInvoiceDetailFragment_.onInvoiceDetail(accountInvoiceDetailFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but uses a Hilt wrapper context, so views
        // inflated here can reach the fragment's component.
        return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default factory that super returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
     * The wrapper is built once. Later calls keep the first wrapper even if super.getContext() returns a
     * different context.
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
        // Without a host context this returns null, as a plain Fragment does, unless the
        // get-context fix was recorded as disabled; in that case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
