/*
 * Declares one method, injectStartActivity, which takes the StartActivity instance to inject.
 */
package com.selvozo.ui;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
