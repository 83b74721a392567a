/*
 * Lets the injecting component fill a BaseActivity's six service fields at once.
 */
package com.selvozo.ui;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
