/*
 * Lets the injecting component fill an ArmDialog's fields in one call.
 */
package com.selvozo.legacy.ui.arming;

public interface ArmDialog_GeneratedInjector {
  void injectArmDialog(ArmDialog armDialog);
}
