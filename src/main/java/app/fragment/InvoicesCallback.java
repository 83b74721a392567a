/*
 * One-method callback interface whose only argument is an AccountInvoicesFragment.
 */
package app.fragment;

import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoicesFragment;

public interface InvoicesCallback {
    void onInvoicesUpdate(AccountInvoicesFragment fragment);
}
