/*
 * Declares injectInvoicesActivity, which Hilt_InvoicesActivity.inject calls on the component it
 * casts to this type.
 */
package com.selvozo.ui.account;

public interface InvoicesActivity_GeneratedInjector {
  void injectInvoicesActivity(InvoicesActivity invoicesActivity);
}
