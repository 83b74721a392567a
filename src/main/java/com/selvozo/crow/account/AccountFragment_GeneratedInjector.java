/*
 * Declares the one method that injects an AccountFragment's fields.
 */
package com.selvozo.crow.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
