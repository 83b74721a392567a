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
import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoiceDetailFragment;

/**
 * The cast in the inject step means only AccountInvoiceDetailFragment may extend this base. The
 * fragment is injected at most once, from the generated component.
 */
public abstract class HiltInvoiceDetailFragmentBase extends androidx.fragment.app.c_2 implements ChainedSupplier {
    public volatile ComponentManager componentManager;
    public HiltContextWrappers.FragmentContextWrapper componentContext;
    public boolean hiltAttached;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltInvoiceDetailFragmentBase() {
    }

    public HiltInvoiceDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void L(Activity activity) {
        Z_3 = true;
        HiltContextWrappers.FragmentContextWrapper wrappedContext = this.componentContext;
        // The first attach always passes because no wrapper exists yet. Attaching later to a
        // different activity fails this state check.
        ParcelAndBundleUtils.checkState(wrappedContext == null || ComponentManager.baseContextOf(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Inject only once per fragment instance
        if (!injected) {
            injected = true;
            InvoiceDetailCallback accountInvoiceDetailFragment_ = (InvoiceDetailCallback) generatedComponent();
            AccountInvoiceDetailFragment accountInvoiceDetailFragment = (AccountInvoiceDetailFragment) this;
            accountInvoiceDetailFragment_.onInvoiceDetail(accountInvoiceDetailFragment);
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        initContext();
        // This is the same guard as in L, so when both attach paths run, injection happens only in
        // the first.
        if (!injected) {
            injected = true;
            InvoiceDetailCallback accountInvoiceDetailFragment_ = (InvoiceDetailCallback) generatedComponent();
            AccountInvoiceDetailFragment accountInvoiceDetailFragment = (AccountInvoiceDetailFragment) this;
            accountInvoiceDetailFragment_.onInvoiceDetail(accountInvoiceDetailFragment);
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater original = super.U(savedInstanceState);
        // Views inflated through this inflater see the wrapper context instead of the plain base
        // context.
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
     * The wrapper is built once. Later calls keep the first wrapper even if super.w() returns a
     * different context.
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
