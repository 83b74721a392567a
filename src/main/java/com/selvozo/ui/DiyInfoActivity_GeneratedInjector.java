/*
 * Lets the injecting component fill a DiyInfoActivity's fields in one call.
 */
package com.selvozo.ui;

public interface DiyInfoActivity_GeneratedInjector {
  void injectDiyInfoActivity(DiyInfoActivity diyInfoActivity);
}
