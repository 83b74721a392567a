/*
 * Declares one method, injectPassword, which receives the Password instance to inject.
 */
package com.selvozo.ui;

public interface Password_GeneratedInjector {
  void injectPassword(Password password);
}
