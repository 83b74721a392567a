/*
 * One-method callback interface whose only argument is an AccountInvoiceDetailFragment.
 */
package app.fragment;

import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoiceDetailFragment;

public interface InvoiceDetailCallback {
    void onInvoiceDetail(AccountInvoiceDetailFragment fragment);
}
