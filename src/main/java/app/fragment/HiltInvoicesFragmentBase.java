package app.fragment;

import contextcheck.ContextHelper;
import viewmodels.HiltViewModelFactories;
import components.ComponentManager;
import components.HiltContextWrappers;
import app.actions2.ParcelAndBundleUtils;
import app.supplier.ChainedSupplier;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.o0_2;
import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoicesFragment;

/**
 * Because this is cast to AccountInvoicesFragment, only that subclass may extend this base.
 * Injection runs at most once per instance.
 */
public abstract class HiltInvoicesFragmentBase extends androidx.fragment.app.c_2 implements ChainedSupplier {
    public volatile ComponentManager componentManager;
    public HiltContextWrappers.FragmentContextWrapper componentContext;
    public boolean hiltAttached;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltInvoicesFragmentBase() {
    }

    public HiltInvoicesFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void L(Activity activity) {
        Z_3 = true;
        HiltContextWrappers.FragmentContextWrapper wrappedContext = this.componentContext;
        // The check passes when no wrapper exists yet; re-attaching to another activity fails it.
        ParcelAndBundleUtils.checkState(wrappedContext == null || ComponentManager.baseContextOf(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Inject only once per fragment instance
        if (!injected) {
            injected = true;
            InvoicesCallback accountInvoicesFragment_ = (InvoicesCallback) generatedComponent();
            AccountInvoicesFragment accountInvoicesFragment = (AccountInvoicesFragment) this;
            accountInvoicesFragment_.onInvoicesUpdate(accountInvoicesFragment);
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        initContext();
        // Shares the injected flag with L, so whichever attach path runs first does the injection.
        if (!injected) {
            injected = true;
            InvoicesCallback accountInvoicesFragment_ = (InvoicesCallback) generatedComponent();
            AccountInvoicesFragment accountInvoicesFragment = (AccountInvoicesFragment) this;
            accountInvoicesFragment_.onInvoicesUpdate(accountInvoicesFragment);
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater original = super.U(savedInstanceState);
        // Clones the inflater so that inflated views get the wrapping context.
        return original.cloneInContext(new HiltContextWrappers.FragmentContextWrapper(original, this));
    }

    @Override
    public final Object generatedComponent() {
        return getNext().generatedComponent();
    }

    @Override
    public final o0_2.c_2 d() {
        return HiltViewModelFactories.create(this, super.d());
    }

    @Override
    public final ComponentManager getNext() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Only the first call builds the wrapper and records hiltAttached; later calls change nothing.
     */
    public final void initContext() {
        if (componentContext == null) {
            Context baseContext = super.w();
            componentContext = new HiltContextWrappers.FragmentContextWrapper(baseContext, this);
            hiltAttached = ContextHelper.isHiltContext(super.w());
        }
    }

    @Override
    public final Context w() {
        if (super.w() == null && !hiltAttached) {
            return null;
        }
        initContext();
        return componentContext;
    }
}
