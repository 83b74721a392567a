/*
 * Declares the hook through which a component fills a PasswordDialog's injected fields.
 */
package com.selvozo.crow.dialog.password;

public interface PasswordDialog_GeneratedInjector {
  void injectPasswordDialog(PasswordDialog passwordDialog);
}
